package com.dralatec.traceback.ads;

import java.util.Set;

/**
 * A config rule for one ad key: the users it applies to.
 */
final class AdLoader {
    private final Set<String> userIds;

    AdLoader(Set<String> userIds) {
        this.userIds = userIds;
    }

    boolean matchesUser(String userId) {
        // The user id must match exactly; a null set throws NullPointerException.
        return userIds.contains(userId);
    }
}

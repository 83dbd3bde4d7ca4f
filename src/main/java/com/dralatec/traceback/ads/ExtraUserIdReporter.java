package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the event that tells an extra user id for the current user.
 */
final class ExtraUserIdReporter {
    static final String EXTRA_USER_ID_ADDED = "EXTRA_USER_ID_ADDED";
    static final String EXTRA_USER_ID = "EXTRA_USER_ID";

    private ExtraUserIdReporter() {
    }

    static void report(String extraUserId, EventDispatcher dispatcher) {
        JSONObject data = new JSONObject();
        try {
            // Android's JSONObject.put with a null value removes the key, so a null id leaves the
            // data empty; the event is still dispatched.
            data.put(EXTRA_USER_ID, extraUserId);
        } catch (JSONException ignored) {
        }
        dispatcher.dispatch(EXTRA_USER_ID_ADDED, data);
    }
}

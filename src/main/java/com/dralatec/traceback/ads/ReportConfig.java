package com.dralatec.traceback.ads;

import java.util.List;

/**
 * A report rule's settings: the JSON key it looks at, the values it selects and whether it is on.
 */
interface ReportConfig {
    String getTitle();

    /**
     * The values of the title key that the rule matches.
     */
    List<String> getSelectedItems();

    boolean isEnabled();
}

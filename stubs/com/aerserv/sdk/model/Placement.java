// Stand-in for the AerServ SDK (Placement).
package com.aerserv.sdk.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Placement {
    private String adMarkup;
    private final Map<String, List<String>> trackingEvents = new HashMap<String, List<String>>();

    public String getAdMarkup() {
        return adMarkup;
    }

    public Map<String, List<String>> getTrackingEvents() {
        return trackingEvents;
    }
}

package com.dralatec.traceback;

import org.json.JSONObject;

/**
 * Supplied by the app: custom data to add to an ad impression event.
 */
public interface DralatecAdsCustomData {
    /**
     * params is the event's own data; the returned object is added to the impression.
     */
    JSONObject getImpressionCustomData(String adNetwork, Advertising.AdType type, JSONObject params);
}

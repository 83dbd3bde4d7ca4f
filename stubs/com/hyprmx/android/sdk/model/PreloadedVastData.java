// Stand-in for the HyprMX SDK's PreloadedVastData: the parameters of a preloaded VAST ad.
package com.hyprmx.android.sdk.model;

import org.json.JSONObject;

public class PreloadedVastData {
    private final JSONObject parameters;

    public PreloadedVastData(JSONObject parameters) {
        this.parameters = parameters;
    }

    public JSONObject getParameters() {
        return parameters;
    }
}

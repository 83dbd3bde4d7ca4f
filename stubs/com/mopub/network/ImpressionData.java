// Stand-in for the MoPub SDK's ImpressionData: only the members the project calls.
package com.mopub.network;

import org.json.JSONObject;

public class ImpressionData {

    private final JSONObject jsonRepresentation = new JSONObject();

    public JSONObject getJsonRepresentation() {
        return jsonRepresentation;
    }
}

// Stand-in for the Singular SDK's AttributionDataHandler: the callback that receives Singular's
// attribution data.
package net.singular.sdk;

import org.json.JSONObject;

public interface AttributionDataHandler {
    void handle(JSONObject attributionData);
}

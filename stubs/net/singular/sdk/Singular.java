// Stand-in for the Singular SDK's Singular: the static entry point, with the initialized flag
// (read by the project through reflection; nothing initializes Singular here) and the attribution
// data it holds, handed to the handler on request.
package net.singular.sdk;

import org.json.JSONObject;

public class Singular {
    private static boolean initialized;
    private static JSONObject attributionData = new JSONObject();

    public static void getAttributionData(AttributionDataHandler handler) {
        handler.handle(attributionData);
    }
}

// Stand-in for the Fyber Inneractive SDK's InneractiveAdManager: the SDK's version.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
    public static String getVersion() {
        // Fixed text, not the SDK's version.
        return "stand-in";
    }
}

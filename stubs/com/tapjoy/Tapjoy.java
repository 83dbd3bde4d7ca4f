// Stand-in for the Tapjoy SDK's Tapjoy: only the members the project calls.
package com.tapjoy;

public class Tapjoy {
    /**
     * Fixed value, not the SDK's version.
     */
    public static String getVersion() {
        return "1.0.0";
    }
}

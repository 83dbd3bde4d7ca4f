// Stand-in for the IronSource SDK's IronSourceUtils: only the members the project calls.
package com.ironsource.mediationsdk.utils;

public class IronSourceUtils {
    public static String getSDKVersion() {
        return "1.0.0";
    }
}

// Stand-in for the InMobi Ads SDK (InMobiSdk).
package com.inmobi.sdk;

public final class InMobiSdk {
    private static final String VERSION = "stand-in-1.0";

    public static String getVersion() {
        return VERSION;
    }
}

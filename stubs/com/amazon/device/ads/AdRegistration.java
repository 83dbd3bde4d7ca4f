// Stand-in for the Amazon Mobile Ads SDK (AdRegistration).
package com.amazon.device.ads;

/** Also used by the Publisher Services classes. */
public final class AdRegistration {
    private static final String VERSION = "stand-in-1.0";
    private static String appKey;

    public static String getVersion() {
        return VERSION;
    }

    public static String getAppKey() {
        return appKey;
    }
}

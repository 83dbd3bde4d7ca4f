// Stand-in for the Five ad SDK's FiveAd: the SDK's one instance and its version.
package com.five_corp.ad;

public final class FiveAd {
    private static final FiveAd singleton = new FiveAd();

    public static FiveAd getSingleton() {
        return singleton;
    }

    public static String getSdkVersion() {
        // Fixed text, not the SDK's version.
        return "stand-in";
    }
}

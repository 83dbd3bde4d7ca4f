// Stand-in for the maio SDK's MaioAds: keeps the listener set on it and calls it back from show.
package jp.maio.sdk.android;

public final class MaioAds {
    private static MaioAdsListenerInterface listener;

    private MaioAds() {
    }

    public static String getSdkVersion() {
        return "stand-in";
    }

    public static void setMaioAdsListener(MaioAdsListenerInterface maioAdsListener) {
        listener = maioAdsListener;
    }

    /**
     * Calls back at once, unlike maio.
     */
    public static void show(String zoneId) {
        listener.onOpenAd(zoneId);
        listener.onStartedAd(zoneId);
        listener.onClosedAd(zoneId);
    }
}

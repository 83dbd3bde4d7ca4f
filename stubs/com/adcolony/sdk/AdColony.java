// Stand-in for the AdColony SDK's AdColony entry point: zones, options, the reward listener and interstitial requests.
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public class AdColony {
    private static final Map<String, AdColonyZone> zones = new HashMap<String, AdColonyZone>();
    private static final AdColonyAppOptions appOptions = new AdColonyAppOptions();
    private static AdColonyRewardListener rewardListener;

    public static String getSDKVersion() {
        return "stand-in";
    }

    public static synchronized AdColonyZone getZone(String zoneId) {
        if (!zones.containsKey(zoneId)) {
            zones.put(zoneId, new AdColonyZone(0, false));
        }
        return zones.get(zoneId);
    }

    public static AdColonyAppOptions getAppOptions() {
        return appOptions;
    }

    public static AdColonyRewardListener getRewardListener() {
        return rewardListener;
    }

    public static boolean setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
        return true;
    }

    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        // Fills the request at once on the calling thread, unlike AdColony, which fetches the ad
        // and calls back later.
        listener.onRequestFilled(new AdColonyInterstitial(zoneId, listener));
        return true;
    }
}

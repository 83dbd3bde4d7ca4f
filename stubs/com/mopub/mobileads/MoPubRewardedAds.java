// Stand-in for the MoPub SDK's MoPubRewardedAds: only the members the project calls.
package com.mopub.mobileads;

public class MoPubRewardedAds {

    private static MoPubRewardedAdListener rewardedAdListener;

    public static void setRewardedAdListener(MoPubRewardedAdListener listener) {
        rewardedAdListener = listener;
    }
}

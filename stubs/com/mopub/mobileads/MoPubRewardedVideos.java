// Stand-in for the MoPub SDK's MoPubRewardedVideos: only the members the project calls.
package com.mopub.mobileads;

public class MoPubRewardedVideos {

    private static MoPubRewardedVideoListener rewardedVideoListener;

    public static void setRewardedVideoListener(MoPubRewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }
}

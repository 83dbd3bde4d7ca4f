// Stand-in for the AppLovin SDK's MaxRewardedAdListener: only the members the project calls.
package com.applovin.mediation;

public interface MaxRewardedAdListener {
    void onAdClicked(MaxAd maxAd);
    void onAdDisplayFailed(MaxAd maxAd, int i);
    void onAdDisplayed(MaxAd maxAd);
    void onAdHidden(MaxAd maxAd);
    void onAdLoadFailed(String s, int i);
    void onAdLoaded(MaxAd maxAd);
    void onRewardedVideoCompleted(MaxAd maxAd);
    void onRewardedVideoStarted(MaxAd maxAd);
    void onUserRewarded(MaxAd maxAd, MaxReward maxReward);
}

// Stand-in for the AppLovin SDK's MaxAdListener: only the members the project calls.
package com.applovin.mediation;

public interface MaxAdListener {
    void onAdClicked(MaxAd maxAd);
    void onAdDisplayFailed(MaxAd maxAd, int i);
    void onAdDisplayed(MaxAd maxAd);
    void onAdHidden(MaxAd maxAd);
    void onAdLoadFailed(String s, int i);
    void onAdLoaded(MaxAd maxAd);
}

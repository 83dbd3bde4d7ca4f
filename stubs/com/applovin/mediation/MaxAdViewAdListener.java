// Stand-in for the AppLovin SDK's MaxAdViewAdListener: only the members the project calls.
package com.applovin.mediation;

public interface MaxAdViewAdListener {
    void onAdClicked(MaxAd maxAd);
    void onAdCollapsed(MaxAd maxAd);
    void onAdDisplayFailed(MaxAd maxAd, int i);
    void onAdDisplayed(MaxAd maxAd);
    void onAdExpanded(MaxAd maxAd);
    void onAdHidden(MaxAd maxAd);
    void onAdLoadFailed(String s, int i);
    void onAdLoaded(MaxAd maxAd);
}

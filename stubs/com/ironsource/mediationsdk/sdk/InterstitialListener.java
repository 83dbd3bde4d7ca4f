// Stand-in for the IronSource SDK's InterstitialListener: only the members the project calls.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface InterstitialListener {
    void onInterstitialAdClicked();
    void onInterstitialAdClosed();
    void onInterstitialAdLoadFailed(IronSourceError error);
    void onInterstitialAdOpened();
    void onInterstitialAdReady();
    void onInterstitialAdShowFailed(IronSourceError error);
    void onInterstitialAdShowSucceeded();
}

// Stand-in for the InMobi Ads SDK (InterstitialAdEventListener).
package com.inmobi.ads.listeners;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import java.util.Map;

/** Hears nothing until a subclass overrides what it wants. */
public abstract class InterstitialAdEventListener {
    public void onAdClicked(InMobiInterstitial interstitial, Map<Object, Object> map) {
    }

    public void onAdFetchSuccessful(InMobiInterstitial interstitial, AdMetaInfo info) {
    }

    public void onAdLoadFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status) {
    }

    public void onAdLoadSucceeded(InMobiInterstitial interstitial) {
    }

    public void onAdLoadSucceeded(InMobiInterstitial interstitial, AdMetaInfo info) {
    }

    public void onAdFetchFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status) {
    }

    public void onAdReceived(InMobiInterstitial interstitial) {
    }

    public void onAdWillDisplay(InMobiInterstitial interstitial) {
    }

    public void onAdDisplayed(InMobiInterstitial interstitial) {
    }

    public void onAdDisplayed(InMobiInterstitial interstitial, AdMetaInfo info) {
    }

    public void onAdDisplayFailed(InMobiInterstitial interstitial) {
    }

    public void onAdDismissed(InMobiInterstitial interstitial) {
    }

    public void onUserLeftApplication(InMobiInterstitial interstitial) {
    }

    public void onRewardsUnlocked(InMobiInterstitial interstitial, Map<Object, Object> map) {
    }

    public void onRequestPayloadCreated(byte[] payload) {
    }

    public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
    }
}

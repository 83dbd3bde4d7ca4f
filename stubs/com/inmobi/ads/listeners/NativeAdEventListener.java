// Stand-in for the InMobi Ads SDK (NativeAdEventListener).
package com.inmobi.ads.listeners;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;

/** Hears nothing until a subclass overrides what it wants. */
public abstract class NativeAdEventListener {
    public void onAdFetchSuccessful(InMobiNative imn, AdMetaInfo info) {
    }

    public void onAdLoadFailed(InMobiNative imn, InMobiAdRequestStatus status) {
    }

    public void onAdLoadSucceeded(InMobiNative imn) {
    }

    public void onAdLoadSucceeded(InMobiNative imn, AdMetaInfo info) {
    }

    public void onAdReceived(InMobiNative imn) {
    }

    public void onAdFullScreenDismissed(InMobiNative imn) {
    }

    public void onAdFullScreenWillDisplay(InMobiNative imn) {
    }

    public void onAdFullScreenDisplayed(InMobiNative imn) {
    }

    public void onUserWillLeaveApplication(InMobiNative imn) {
    }

    public void onAdImpressed(InMobiNative imn) {
    }

    public void onAdClicked(InMobiNative imn) {
    }

    public void onAdStatusChanged(InMobiNative imn) {
    }

    public void onRequestPayloadCreated(byte[] payload) {
    }

    public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
    }
}

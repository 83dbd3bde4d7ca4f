// Stand-in for the IronSource SDK's IronSource: only the members the project calls.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {
    private static InterstitialListener interstitialListener;
    private static boolean interstitialReady;

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    /** Loads an interstitial: the listener hears that it is ready. */
    public static void loadInterstitial() {
        interstitialReady = true;
        if (interstitialListener != null) {
            interstitialListener.onInterstitialAdReady();
        }
    }

    /** Shows the loaded interstitial: opened, shown, then closed. */
    public static void showInterstitial() {
        // Nothing is reported when no ad is ready, while IronSource calls
        // onInterstitialAdShowFailed.
        if (interstitialListener == null || !interstitialReady) {
            return;
        }
        interstitialReady = false;
        interstitialListener.onInterstitialAdOpened();
        interstitialListener.onInterstitialAdShowSucceeded();
        interstitialListener.onInterstitialAdClosed();
    }
}

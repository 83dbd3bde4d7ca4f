// Stand-in for the Presage SDK's PresageInterstitial: keeps its callback and calls it back from load and show.
package io.presage.interstitial;

import android.content.Context;

import io.presage.common.AdConfig;

public class PresageInterstitial {
    private final AdConfig adConfig;
    private PresageInterstitialCallback callback;
    private boolean loaded;

    public PresageInterstitial(Context context, AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public void setInterstitialCallback(PresageInterstitialCallback callback) {
        this.callback = callback;
    }

    public void load() {
        // Succeeds at once here; the real SDK loads the ad over the network and can fail.
        loaded = true;
        if (callback != null) {
            callback.onAdLoaded();
        }
    }

    public void show() {
        if (callback == null) {
            return;
        }
        if (!loaded) {
            callback.onAdNotLoaded();
            return;
        }
        loaded = false;
        callback.onAdDisplayed();
        callback.onAdClosed();
    }
}

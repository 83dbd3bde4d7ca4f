// Stand-in for the Presage SDK's PresageOptinVideo: keeps its callback and calls it back from load and show.
package io.presage.interstitial.optinvideo;

import android.content.Context;

import io.presage.common.AdConfig;
import io.presage.common.network.models.RewardItem;

public class PresageOptinVideo {
    private final AdConfig adConfig;
    private PresageOptinVideoCallback callback;
    private boolean loaded;

    public PresageOptinVideo(Context context, AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public void setOptinVideoCallback(PresageOptinVideoCallback callback) {
        this.callback = callback;
    }

    public void load() {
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
        // Reward name is the ad unit id, value "1"; the real SDK's reward comes from its servers.
        callback.onAdRewarded(new RewardItem(adConfig.getAdUnitId(), "1"));
        callback.onAdClosed();
    }
}

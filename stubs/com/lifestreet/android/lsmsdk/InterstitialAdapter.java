// Stand-in for the Lifestreet SDK's InterstitialAdapter: keeps its listener and calls it back from load and show.
package com.lifestreet.android.lsmsdk;

public class InterstitialAdapter<T> {
    private InterstitialAdapterListener listener;
    private boolean loaded;

    public void setInterstitialAdapterListener(InterstitialAdapterListener listener) {
        this.listener = listener;
    }

    public void load() {
        loaded = true;
        if (listener != null) {
            listener.onReceiveInterstitialAd(this);
        }
    }

    public void show() {
        if (listener == null) {
            return;
        }
        if (!loaded) {
            listener.onFailedToReceiveInterstitialAd(this);
            return;
        }
        loaded = false;
        listener.onPresentInterstitialScreen(this);
        listener.onDismissInterstitialScreen(this);
    }
}

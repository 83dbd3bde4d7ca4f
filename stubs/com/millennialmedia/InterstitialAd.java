// Stand-in for the Millennial Media SDK's InterstitialAd: keeps its listener and calls it back from load and show.
package com.millennialmedia;

public class InterstitialAd {
    private InterstitialListener listener;
    private boolean loaded;

    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Calls onLoaded at once, fetching nothing, unlike the real SDK, which loads over the network
     * and reports later.
     */
    public void load() {
        loaded = true;
        listener.onLoaded(this);
    }

    public void show() {
        if (!loaded) {
            listener.onShowFailed(this, new InterstitialErrorStatus());
            return;
        }
        loaded = false;
        listener.onShown(this);
        listener.onClosed(this);
    }

    public interface InterstitialListener {
        void onLoaded(InterstitialAd ad);

        void onLoadFailed(InterstitialAd ad, InterstitialErrorStatus status);

        void onShown(InterstitialAd ad);

        void onShowFailed(InterstitialAd ad, InterstitialErrorStatus status);

        void onClosed(InterstitialAd ad);

        void onClicked(InterstitialAd ad);

        void onAdLeftApplication(InterstitialAd ad);

        void onExpired(InterstitialAd ad);
    }

    public static class InterstitialErrorStatus {
    }
}

// Stand-in for the MoPub SDK's MoPubInterstitial: only the members the project calls.
package com.mopub.mobileads;

public class MoPubInterstitial {

    public interface InterstitialAdListener {
        void onInterstitialClicked(MoPubInterstitial interstitial);
        void onInterstitialDismissed(MoPubInterstitial interstitial);
        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);
        void onInterstitialLoaded(MoPubInterstitial interstitial);
        void onInterstitialShown(MoPubInterstitial interstitial);
    }

    private InterstitialAdListener interstitialAdListener;

    private boolean ready;

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        interstitialAdListener = listener;
    }

    /** Loads the interstitial: the listener hears that it loaded. */
    public void load() {
        // Load succeeds at once here; MoPub loads over the network and may fail.
        ready = true;
        if (interstitialAdListener != null) {
            interstitialAdListener.onInterstitialLoaded(this);
        }
    }

    /** Shows the loaded interstitial: shown, then dismissed. */
    public boolean show() {
        if (!ready) {
            return false;
        }
        ready = false;
        if (interstitialAdListener != null) {
            interstitialAdListener.onInterstitialShown(this);
            interstitialAdListener.onInterstitialDismissed(this);
        }
        return true;
    }
}

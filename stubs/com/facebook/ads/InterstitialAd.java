// Stand-in for the Facebook Audience Network SDK (InterstitialAd).
package com.facebook.ads;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Loads locally: the listener hears that the ad loaded. */
    public void loadAd() {
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    /** Shows locally: the listener hears that the ad was displayed. */
    public boolean show() {
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
        }
        // True even before loadAd; the SDK returns false then.
        return true;
    }
}

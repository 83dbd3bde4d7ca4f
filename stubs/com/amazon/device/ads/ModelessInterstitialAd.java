// Stand-in for the Amazon Mobile Ads SDK (ModelessInterstitialAd).
package com.amazon.device.ads;

public class ModelessInterstitialAd implements Ad {
    private AdListener listener;

    @Override
    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads locally: the listener hears that the ad loaded. */
    @Override
    public boolean loadAd() {
        if (listener != null) {
            listener.onAdLoaded(this, new AdProperties(AdProperties.AdType.INTERSTITIAL));
        }
        return true;
    }
}

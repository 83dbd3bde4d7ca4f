// Stand-in for the Amazon Mobile Ads SDK (AdProperties).
package com.amazon.device.ads;

public class AdProperties {
    public enum AdType {
        IMAGE_BANNER, MRAID_1, MRAID_2, INTERSTITIAL, MODELESS_INTERSTITIAL
    }

    private final AdType adType;

    public AdProperties(AdType adType) {
        this.adType = adType;
    }

    public AdType getAdType() {
        return adType;
    }
}

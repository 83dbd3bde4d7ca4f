// Stand-in for the Amazon Publisher Services SDK (DTBAdSize).
package com.amazon.device.ads;

import org.json.JSONObject;

public class DTBAdSize {
    private final AdType adType;
    private final String slotUUID;
    private final JSONObject pubSettings = new JSONObject();

    public DTBAdSize(AdType adType, String slotUUID) {
        this.adType = adType;
        this.slotUUID = slotUUID;
    }

    public boolean isInterstitialAd() {
        return adType == AdType.INTERSTITIAL;
    }

    public AdType getDTBAdType() {
        return adType;
    }

    public String getSlotUUID() {
        return slotUUID;
    }

    public JSONObject getPubSettings() {
        return pubSettings;
    }
}

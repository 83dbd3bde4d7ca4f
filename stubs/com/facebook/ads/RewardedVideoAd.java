// Stand-in for the Facebook Audience Network SDK (RewardedVideoAd).
package com.facebook.ads;

public class RewardedVideoAd implements Ad {
    private final String placementId;

    public RewardedVideoAd(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }
}

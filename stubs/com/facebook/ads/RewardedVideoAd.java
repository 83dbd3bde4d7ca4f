// Stand-in for the Facebook Audience Network SDK (RewardedVideoAd).
package com.facebook.ads;

public class RewardedVideoAd implements Ad {
    private String placementId;

    @Override
    public String getPlacementId() {
        return placementId;
    }
}

// Stand-in for the IronSource SDK's RewardedVideoHelper: only the members the project calls.
package com.ironsource.mediationsdk.utils;

public class RewardedVideoHelper {
    private String placementName;

    public void setPlacementName(String placementName) {
        this.placementName = placementName;
    }

    public String getPlacementName() {
        return placementName;
    }
}

// Stand-in for the IronSource SDK's IronSourceBannerLayout: only the members the project calls.
package com.ironsource.mediationsdk;

public class IronSourceBannerLayout {
    private String placementName;

    public void setPlacementName(String placementName) {
        this.placementName = placementName;
    }

    public String getPlacementName() {
        return placementName;
    }
}

// Stand-in for the Facebook Audience Network SDK (NativeAdBase).
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    private String placementId;

    @Override
    public String getPlacementId() {
        return placementId;
    }
}

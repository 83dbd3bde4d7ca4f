// Stand-in for the Facebook Audience Network SDK (NativeAdBase).
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    private final String placementId;

    protected NativeAdBase(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }
}

// Stand-in for the AdColony SDK's AdColonyZone: an ad zone, its type and whether it rewards.
package com.adcolony.sdk;

public class AdColonyZone {
    private final int zoneType;
    private final boolean rewarded;

    public AdColonyZone(int zoneType, boolean rewarded) {
        this.zoneType = zoneType;
        this.rewarded = rewarded;
    }

    public int getZoneType() {
        return zoneType;
    }

    public boolean isRewarded() {
        return rewarded;
    }
}

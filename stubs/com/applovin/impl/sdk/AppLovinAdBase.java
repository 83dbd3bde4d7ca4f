// Stand-in for the AppLovin SDK's AppLovinAdBase: only the members the project calls.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;

public class AppLovinAdBase implements AppLovinAd {
    private final long adIdNumber;
    private final AppLovinAdSize size;
    private final AppLovinAdType type;
    private final String zoneId;
    private final boolean videoAd;

    public AppLovinAdBase(long adIdNumber, AppLovinAdSize size, AppLovinAdType type, String zoneId, boolean videoAd) {
        this.adIdNumber = adIdNumber;
        this.size = size;
        this.type = type;
        this.zoneId = zoneId;
        this.videoAd = videoAd;
    }

    public long getAdIdNumber() {
        return adIdNumber;
    }

    public AppLovinAdSize getSize() {
        return size;
    }

    public AppLovinAdType getType() {
        return type;
    }

    public String getZoneId() {
        return zoneId;
    }

    public boolean isVideoAd() {
        return videoAd;
    }
}

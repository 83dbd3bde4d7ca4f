// Stand-in for the AppLovin SDK's AppLovinAd: only the members the project calls.
package com.applovin.sdk;

public interface AppLovinAd {
    long getAdIdNumber();

    AppLovinAdSize getSize();

    AppLovinAdType getType();

    String getZoneId();

    boolean isVideoAd();
}

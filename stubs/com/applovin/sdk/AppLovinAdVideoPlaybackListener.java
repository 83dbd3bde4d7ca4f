// Stand-in for the AppLovin SDK's AppLovinAdVideoPlaybackListener: only the members the project calls.
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
    void videoPlaybackBegan(AppLovinAd appLovinAd);
    void videoPlaybackEnded(AppLovinAd appLovinAd, double v, boolean b);
}

// Stand-in for the AppLovin SDK's AppLovinAdDisplayListener: only the members the project calls.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
    void adDisplayed(AppLovinAd appLovinAd);
    void adHidden(AppLovinAd appLovinAd);
}

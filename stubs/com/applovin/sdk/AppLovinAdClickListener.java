// Stand-in for the AppLovin SDK's AppLovinAdClickListener: only the members the project calls.
package com.applovin.sdk;

public interface AppLovinAdClickListener {
    void adClicked(AppLovinAd appLovinAd);
}

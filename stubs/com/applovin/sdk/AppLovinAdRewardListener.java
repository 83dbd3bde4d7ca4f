// Stand-in for the AppLovin SDK's AppLovinAdRewardListener: only the members the project calls.
package com.applovin.sdk;

import java.util.Map;

public interface AppLovinAdRewardListener {
    void userDeclinedToViewAd(AppLovinAd appLovinAd);
    void userOverQuota(AppLovinAd appLovinAd, Map map);
    void userRewardRejected(AppLovinAd appLovinAd, Map map);
    void userRewardVerified(AppLovinAd appLovinAd, Map map);
    void validationRequestFailed(AppLovinAd appLovinAd, int errorCode);
}

// Stand-in for the AppLovin SDK's AppLovinIncentivizedInterstitial: only the members the project calls.
package com.applovin.adview;

public class AppLovinIncentivizedInterstitial {
}

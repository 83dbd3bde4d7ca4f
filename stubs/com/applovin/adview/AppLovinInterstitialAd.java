// Stand-in for the AppLovin SDK's AppLovinInterstitialAd: only the members the project calls.
package com.applovin.adview;

public class AppLovinInterstitialAd {
}

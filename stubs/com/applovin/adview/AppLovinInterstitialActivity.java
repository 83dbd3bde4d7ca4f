// Stand-in for the AppLovin SDK's AppLovinInterstitialActivity: only the members the project calls.
package com.applovin.adview;

public class AppLovinInterstitialActivity {
}

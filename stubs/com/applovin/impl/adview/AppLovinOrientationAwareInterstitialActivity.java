// Stand-in for the AppLovin SDK's AppLovinOrientationAwareInterstitialActivity: only the members the project calls.
package com.applovin.impl.adview;

public class AppLovinOrientationAwareInterstitialActivity {
}

// Stand-in for the AppLovin SDK's MaxInterstitialAd: only the members the project calls.
package com.applovin.mediation.ads;

public class MaxInterstitialAd {
}

// Stand-in for the AppLovin SDK's MaxRewardedAd: only the members the project calls.
package com.applovin.mediation.ads;

public class MaxRewardedAd {
}

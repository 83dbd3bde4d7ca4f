// Stand-in for the AppLovin SDK's MaxAd: only the members the project calls.
package com.applovin.mediation;

public class MaxAd {
}

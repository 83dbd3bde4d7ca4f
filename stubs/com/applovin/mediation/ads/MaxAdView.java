// Stand-in for the AppLovin SDK's MaxAdView: only the members the project calls.
package com.applovin.mediation.ads;

public class MaxAdView {
}

// Stand-in for the AppLovin SDK's MaxInterstitialAdapter: only the members the project calls.
package com.applovin.mediation.adapter;

public class MaxInterstitialAdapter {
}

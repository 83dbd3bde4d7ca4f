// Stand-in for the AppLovin SDK's MaxInterstitialAdapterListener: only the members the project calls.
package com.applovin.mediation.adapter.listeners;

public class MaxInterstitialAdapterListener {
}

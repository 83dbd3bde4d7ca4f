// Stand-in for the Lifestreet SDK's interstitial ad activity.
package com.lifestreet.android.lsmsdk.ads;

public class InterstitialAdActivity extends AbstractAdActivity {
}

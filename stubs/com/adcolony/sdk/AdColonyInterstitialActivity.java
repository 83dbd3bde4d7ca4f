// Stand-in for the AdColony SDK's interstitial activity.
package com.adcolony.sdk;

public class AdColonyInterstitialActivity extends android.app.Activity {
}

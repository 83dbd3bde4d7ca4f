// Stand-in for the Presage SDK's interstitial activity.
package io.presage.interstitial;

public class InterstitialActivity extends android.app.Activity {
}

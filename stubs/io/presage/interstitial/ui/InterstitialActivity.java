// Stand-in for the Presage SDK's interstitial activity of its later versions.
package io.presage.interstitial.ui;

public class InterstitialActivity extends android.app.Activity {
}

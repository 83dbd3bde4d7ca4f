// Stand-in for the Lifestreet SDK's MRAID interstitial activity.
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDInterstitialActivity extends android.app.Activity {
}

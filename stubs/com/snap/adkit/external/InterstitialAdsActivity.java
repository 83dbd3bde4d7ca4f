// Stand-in for the Snap Ad Kit SDK's InterstitialAdsActivity.
package com.snap.adkit.external;

public class InterstitialAdsActivity extends android.app.Activity {
}

// Stand-in for the HyprMX SDK's HyprMXOfferViewerActivity.
package com.hyprmx.android.sdk.activity;

public class HyprMXOfferViewerActivity extends android.app.Activity {
}

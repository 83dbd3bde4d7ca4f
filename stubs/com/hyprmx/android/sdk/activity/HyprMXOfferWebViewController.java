// Stand-in for the HyprMX SDK's HyprMXOfferWebViewController.
package com.hyprmx.android.sdk.activity;

public class HyprMXOfferWebViewController extends HyprMXBaseViewController {
}

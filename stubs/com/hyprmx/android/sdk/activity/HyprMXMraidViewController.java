// Stand-in for the HyprMX SDK's HyprMXMraidViewController.
package com.hyprmx.android.sdk.activity;

public class HyprMXMraidViewController extends HyprMXBaseViewController {
}

// Stand-in for the HyprMX SDK's HyprMXBaseViewController.
package com.hyprmx.android.sdk.activity;

public class HyprMXBaseViewController {
}

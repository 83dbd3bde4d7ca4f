// Stand-in for the HyprMX SDK's HyprMXWebTrafficViewController.
package com.hyprmx.android.sdk.activity;

public class HyprMXWebTrafficViewController extends HyprMXBaseViewController {
}

// Stand-in for the HyprMX SDK's HyprMXWebView.
package com.hyprmx.android.sdk.activity;

public class HyprMXWebView {
}

// Stand-in for the HyprMX SDK's HyprMXWebViewWithClosableNavBar.
package com.hyprmx.android.sdk.graphics;

public class HyprMXWebViewWithClosableNavBar {
}

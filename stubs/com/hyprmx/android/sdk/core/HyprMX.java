// Stand-in for the HyprMX SDK's HyprMX.
package com.hyprmx.android.sdk.core;

public class HyprMX {
}

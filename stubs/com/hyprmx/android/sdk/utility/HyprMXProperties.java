// Stand-in for the HyprMX SDK's HyprMXProperties.
package com.hyprmx.android.sdk.utility;

public class HyprMXProperties {
}

// Stand-in for the HyprMX SDK's HyprMXLearnMoreController.
package com.hyprmx.android.sdk.graphics;

public class HyprMXLearnMoreController {
}

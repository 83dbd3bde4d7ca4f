// Stand-in for the HyprMX SDK's PlacementController.
package com.hyprmx.android.sdk.placement;

public class PlacementController {
}

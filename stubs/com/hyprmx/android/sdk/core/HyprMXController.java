// Stand-in for the HyprMX SDK's HyprMXController: holds the placement controller.
package com.hyprmx.android.sdk.core;

import com.hyprmx.android.sdk.placement.PlacementController;

public class HyprMXController {
    private final PlacementController placementController;

    public HyprMXController(PlacementController placementController) {
        this.placementController = placementController;
    }

    public PlacementController getPlacementController() {
        return placementController;
    }
}

// Stand-in for the HyprMX SDK's PlacementType: the kinds of placement.
package com.hyprmx.android.sdk.placement;

public enum PlacementType {
    INTERSTITIAL, REWARDED, INVALID, NOT_INITIALIZED
}

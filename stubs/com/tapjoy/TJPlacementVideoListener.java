// Stand-in for the Tapjoy SDK's TJPlacementVideoListener: only the members the project calls.
package com.tapjoy;

public interface TJPlacementVideoListener {
    void onVideoComplete(TJPlacement placement);
    void onVideoError(TJPlacement placement, String error);
    void onVideoStart(TJPlacement placement);
}

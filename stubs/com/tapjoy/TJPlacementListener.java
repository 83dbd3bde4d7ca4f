// Stand-in for the Tapjoy SDK's TJPlacementListener: only the members the project calls.
package com.tapjoy;

public interface TJPlacementListener {
    void onClick(TJPlacement placement);
    void onContentDismiss(TJPlacement placement);
    void onContentReady(TJPlacement placement);
    void onContentShow(TJPlacement placement);
    void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productID);
    void onRequestFailure(TJPlacement placement, TJError error);
    void onRequestSuccess(TJPlacement placement);
    void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemID, int quantity);
}

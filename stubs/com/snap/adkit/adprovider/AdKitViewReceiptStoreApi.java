// Stand-in for the Snap Ad Kit SDK's AdKitViewReceiptStoreApi.
package com.snap.adkit.adprovider;

public class AdKitViewReceiptStoreApi {
}

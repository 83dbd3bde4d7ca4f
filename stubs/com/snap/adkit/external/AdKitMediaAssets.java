// Stand-in for the Snap Ad Kit SDK's AdKitMediaAssets.
package com.snap.adkit.external;

public class AdKitMediaAssets {
}

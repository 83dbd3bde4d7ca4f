// Stand-in for the Snap Ad Kit SDK's AdKitAdProvider.
package com.snap.adkit.adprovider;

public class AdKitAdProvider {
}

// Stand-in for the Snap Ad Kit SDK's AdKitMediaResolver.
package com.snap.adkit.adprovider;

public class AdKitMediaResolver {
}

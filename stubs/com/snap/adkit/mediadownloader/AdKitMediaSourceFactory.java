// Stand-in for the Snap Ad Kit SDK's AdKitMediaSourceFactory.
package com.snap.adkit.mediadownloader;

public class AdKitMediaSourceFactory {
}

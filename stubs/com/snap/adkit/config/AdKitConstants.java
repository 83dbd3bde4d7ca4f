// Stand-in for the Snap Ad Kit SDK's AdKitConstants.
package com.snap.adkit.config;

public class AdKitConstants {
}

// Stand-in for the Snap Ad Kit SDK's AdKitPreference.
package com.snap.adkit.adregister;

public class AdKitPreference {
}

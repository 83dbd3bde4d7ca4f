// Stand-in for the Snap Ad Kit SDK's AdKitInteraction.
package com.snap.adkit.adsession;

public class AdKitInteraction {
}

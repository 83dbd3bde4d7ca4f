// Stand-in for the Snap Ad Kit SDK's AdKitSession.
package com.snap.adkit.adsession;

public class AdKitSession {
}

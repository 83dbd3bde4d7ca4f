// Stand-in for the Snap Ad Kit SDK's AdKitSessionComponent.
package com.snap.adkit.dagger;

public class AdKitSessionComponent {
}

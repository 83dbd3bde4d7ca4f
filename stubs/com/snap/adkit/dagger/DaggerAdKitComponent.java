// Stand-in for the Snap Ad Kit SDK's DaggerAdKitComponent.
package com.snap.adkit.dagger;

public class DaggerAdKitComponent {
}

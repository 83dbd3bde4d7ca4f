// Stand-in for the Snap Ad Kit SDK's ThreeVAdPlayer.
package com.snap.adkit.player;

public class ThreeVAdPlayer extends AdKitPlayer {
}

// Stand-in for the Snap Ad Kit SDK's AppInstallAdPlayer.
package com.snap.adkit.player;

public class AppInstallAdPlayer extends AdKitPlayer {
}

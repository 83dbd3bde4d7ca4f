// Stand-in for the Snap Ad Kit SDK's WebViewAdPlayer.
package com.snap.adkit.player;

public class WebViewAdPlayer extends AdKitPlayer {
}

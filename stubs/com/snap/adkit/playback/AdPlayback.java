// Stand-in for the Snap Ad Kit SDK's AdPlayback.
package com.snap.adkit.playback;

public class AdPlayback {
}

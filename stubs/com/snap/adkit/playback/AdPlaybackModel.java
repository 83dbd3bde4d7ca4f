// Stand-in for the Snap Ad Kit SDK's AdPlaybackModel.
package com.snap.adkit.playback;

public class AdPlaybackModel {
}

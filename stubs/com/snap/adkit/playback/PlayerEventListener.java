// Stand-in for the Snap Ad Kit SDK's PlayerEventListener.
package com.snap.adkit.playback;

public interface PlayerEventListener {
}

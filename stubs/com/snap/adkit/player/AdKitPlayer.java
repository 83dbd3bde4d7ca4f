// Stand-in for the Snap Ad Kit SDK's AdKitPlayer: holds the playback it plays.
package com.snap.adkit.player;

import com.snap.adkit.playback.AdPlayback;

public class AdKitPlayer {
    private AdPlayback playback;

    public AdPlayback getPlayback() {
        return playback;
    }
}

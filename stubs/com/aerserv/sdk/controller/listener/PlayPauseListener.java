// Stand-in for the AerServ SDK (PlayPauseListener).
package com.aerserv.sdk.controller.listener;

public interface PlayPauseListener {
    void onPause();

    void onPlay();

    void onCleanup();
}

package com.dralatec.traceback.ads;

/**
 * Told when the app leaves the foreground and when it comes back.
 */
public interface ActivityStateListener {

    /**
     * App-wide, so no activity is passed.
     */
    void onBackground();

    void onForeground();
}

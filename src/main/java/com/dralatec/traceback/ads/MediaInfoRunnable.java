/*
 * Sets the given info listener on the media player when run. The handler passed to the constructor
 * is not stored.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

/**
 * Puts the handler's info listener on a media player.
 */
final class MediaInfoRunnable extends SafeRunnable {
    private final MediaPlayer target;
    private final MediaPlayer.OnInfoListener listener;

    MediaInfoRunnable(AbstractAdsHandler handler, MediaPlayer target, MediaPlayer.OnInfoListener listener) {
        this.target = target;
        this.listener = listener;
    }

    @Override
    public void safeRun() {
        target.setOnInfoListener(listener);
    }
}

/*
 * Sets the given prepared listener on the media player when run, on whatever thread runs it. The
 * handler passed to the constructor is not stored.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

/**
 * Puts the handler's prepared listener on a media player.
 */
final class MediaPreparedRunnable extends SafeRunnable {
    private final MediaPlayer target;
    private final MediaPlayer.OnPreparedListener listener;

    MediaPreparedRunnable(AbstractAdsHandler handler, MediaPlayer target, MediaPlayer.OnPreparedListener listener) {
        this.target = target;
        this.listener = listener;
    }

    @Override
    public void safeRun() {
        target.setOnPreparedListener(listener);
    }
}

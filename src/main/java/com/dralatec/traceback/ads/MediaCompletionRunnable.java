/*
 * Sets the given completion listener on the media player when run, on whatever thread runs it. The
 * handler passed to the constructor is not stored.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

/**
 * Puts the handler's completion listener on a media player.
 */
final class MediaCompletionRunnable extends SafeRunnable {
    private final MediaPlayer target;
    private final MediaPlayer.OnCompletionListener listener;

    MediaCompletionRunnable(AbstractAdsHandler handler, MediaPlayer target, MediaPlayer.OnCompletionListener listener) {
        this.target = target;
        this.listener = listener;
    }

    @Override
    public void safeRun() {
        target.setOnCompletionListener(listener);
    }
}

/*
 * When run, casts the target to VideoView and sets the given prepared listener on it, replacing
 * any set before.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.SafeRunnable;

/**
 * Puts the handler's prepared listener on a video view.
 */
final class ViewMediaPreparedRunnable extends SafeRunnable {
    /**
     * Has to be a VideoView, or the cast in safeRun throws ClassCastException.
     */
    private final View target;
    private final MediaPlayer.OnPreparedListener listener;

    ViewMediaPreparedRunnable(AbstractAdsHandler handler, View target, MediaPlayer.OnPreparedListener listener) {
        this.target = target;
        this.listener = listener;
    }

    @Override
    public void safeRun() {
        ((VideoView) target).setOnPreparedListener(listener);
    }
}

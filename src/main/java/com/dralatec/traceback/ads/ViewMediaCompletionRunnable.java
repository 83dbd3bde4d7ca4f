/*
 * When run, casts the target to VideoView and sets the given completion listener on it, replacing
 * any set before.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.SafeRunnable;

/**
 * Puts the handler's completion listener on a video view.
 */
final class ViewMediaCompletionRunnable extends SafeRunnable {
    /**
     * Has to be a VideoView, or the cast in safeRun throws ClassCastException.
     */
    private final View target;
    private final MediaPlayer.OnCompletionListener listener;

    ViewMediaCompletionRunnable(AbstractAdsHandler handler, View target, MediaPlayer.OnCompletionListener listener) {
        this.target = target;
        this.listener = listener;
    }

    @Override
    public void safeRun() {
        ((VideoView) target).setOnCompletionListener(listener);
    }
}

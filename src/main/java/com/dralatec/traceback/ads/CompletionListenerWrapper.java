package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/**
 * Stands in for a media player's completion listener: tells the callback when playback
 * completes, then hands the event on to the listener it replaced.
 */
public final class CompletionListenerWrapper extends ListenerWrapper<MediaPlayer.OnCompletionListener>
        implements MediaPlayer.OnCompletionListener {

    private CompletionCallback callback;

    public CompletionListenerWrapper(MediaPlayer.OnCompletionListener listener, CompletionCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // A failing callback is logged and swallowed, so the replaced listener is still told of
        // the completion.
        try {
            callback.handleCompletion(this, mediaPlayer);
        } catch (Throwable th) {
            ErrorReporter.logFull(getClass().getName(), String.valueOf(th), th);
        }
        // Without an earlier listener the event stops here.
        if (getListener() != null) {
            getListener().onCompletion(mediaPlayer);
        }
    }
}

package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/**
 * Hands a completion that a CompletionListenerWrapper saw to the SDK's own completion listener.
 */
public final class CompletionCallback {

    private final MediaPlayer.OnCompletionListener listener;

    public CompletionCallback(MediaPlayer.OnCompletionListener listener) {
        this.listener = listener;
    }

    /**
     * The wrapper is not used; only the media player is passed to the stored listener.
     */
    public final void handleCompletion(CompletionListenerWrapper wrapper, MediaPlayer mediaPlayer) {
        listener.onCompletion(mediaPlayer);
    }
}

package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/**
 * Hands a prepared event that a PreparedListenerWrapper saw to the SDK's own prepared listener.
 */
public final class PreparedCallback implements PreparedListenerWrapper.PreparedCallback {

    private final MediaPlayer.OnPreparedListener listener;

    public PreparedCallback(MediaPlayer.OnPreparedListener listener) {
        this.listener = listener;
    }

    /**
     * The wrapper is not used; only the media player reaches the listener, which is called without
     * a null check.
     */
    @Override
    public final void handlePrepared(PreparedListenerWrapper wrapper, MediaPlayer mediaPlayer) {
        listener.onPrepared(mediaPlayer);
    }
}

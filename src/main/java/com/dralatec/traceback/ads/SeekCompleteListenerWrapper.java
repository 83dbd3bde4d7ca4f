/*
 * Wraps a MediaPlayer.OnSeekCompleteListener so each seek-complete event reaches a
 * SeekCompleteCallback and then the wrapped listener. A Throwable from the callback is logged and
 * does not block the wrapped listener.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class SeekCompleteListenerWrapper extends ListenerWrapper<MediaPlayer.OnSeekCompleteListener>
        implements MediaPlayer.OnSeekCompleteListener {

    public interface SeekCompleteCallback {
        
        void handleSeekComplete(
            SeekCompleteListenerWrapper listener, 
            MediaPlayer mediaPlayer);
    }

    public SeekCompleteListenerWrapper(MediaPlayer.OnSeekCompleteListener listener,
                                       SeekCompleteCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        try {
            callback.handleSeekComplete(this, mediaPlayer);
        } catch (Throwable th) {
            // The two messages use adjacent slices of keyTable: offset 0 for 31 chars (indices
            // 0–30), then offset 31 for 35 chars (31–65).
            ErrorReporter.logFull(decode(0, '\u704a', 31).intern(),
                    decode(31, '\uebf9', 35).intern(), th);
        }
        if ((getListener() != null)) {
            getListener().onSeekComplete(mediaPlayer);
        }
    }

    // Decodes an obfuscated string constant from the key table.
    private static String decode(int i, char c2, int len) {

        char[] ar = new char[len];
        int m = 0;
        while (!((m < len) ? false : true)) {
            // Output char m is keyTable[i + m] XOR (m × keyMask) XOR c2, narrowed to 16 bits.
            ar[m] = (char) (keyTable[(i + m)] ^
                    (m * (keyMask)) ^ c2);
            m++;
        }
        return new String(ar);
    }

    private static char[] keyTable = new char[]{};
    private static long keyMask = -736298776482692491L;
    private SeekCompleteCallback callback;
}

/*
 * Wraps a MediaPlayer.OnInfoListener so each info event goes first to an InfoCallback and then to
 * the wrapped listener. Only the wrapped listener's return value reports whether the event was
 * handled.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class InfoListenerWrapper extends ListenerWrapper<MediaPlayer.OnInfoListener>
        implements MediaPlayer.OnInfoListener {

    public interface InfoCallback {
        
        boolean handleInfo(InfoListenerWrapper listenerWrapper, MediaPlayer mediaPlayer, 
            int what, int extra);
    }

    public InfoListenerWrapper(MediaPlayer.OnInfoListener listener, InfoCallback callback) {

        super(listener);
        this.callback = callback;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        try {
            // The callback's boolean is discarded, and any Throwable it throws is logged so the
            // wrapped listener still runs.
            this.callback.handleInfo(this, mediaPlayer, what, extra);
        } catch (Throwable th) {
            ErrorReporter.logFull(decode("").intern(),
                    decode("").intern(), th);
        }
        if ((this.getListener() != null)) {
            return this.getListener().onInfo(mediaPlayer, what, extra);
        }
        // With no wrapped listener the event is reported as not handled.
        return false;
    }

    // Decodes an obfuscated string constant; the first char is the seed.
    private static String decode(final String str) {

        char[] cArr = str.toCharArray();
        // The first char is the seed, so the result is one char shorter than the input.
        char c = cArr[0];
        char[] cArr2 = new char[(cArr.length - 1)];

        char m = 1;
        while (!(
                (m < cArr.length) ? false : true))

        {
            final long mask = keyMask;
            // Each output char is the input char XORed with (position × seed) XOR keyMask,
            // narrowed to 16 bits.
            char c2 = (char) (m * c  ^ mask );
            cArr2[(m - 1)] = (char) (cArr[m] ^ c2);
            m++;
        }

        return new String(cArr2);
    }

    private static long keyMask = -1281425223996457089L;
    private InfoCallback callback;
}

/*
 * Wraps a MediaPlayer.OnPreparedListener so the prepared event reaches a PreparedCallback first
 * and then the wrapped listener. A Throwable from the callback is logged through
 * ErrorReporter.logFull and does not stop the wrapped listener from being called. decode turns its
 * input into text through keyTable.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import java.io.UnsupportedEncodingException;

public final class PreparedListenerWrapper extends ListenerWrapper<MediaPlayer.OnPreparedListener>
        implements MediaPlayer.OnPreparedListener {

    public interface PreparedCallback {
        void handlePrepared(PreparedListenerWrapper listener, MediaPlayer mediaPlayer);
    }

    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener onPreparedListener,
                                   PreparedCallback callback) {
        super(onPreparedListener);
        this.callback = callback;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {

        try {
            this.callback.handlePrepared(this, mediaPlayer);
        } catch (Throwable th) {
            ErrorReporter.logFull(decode(127, null, null,
                    "").intern(),
                    decode(127, null, null,
                            "").intern(), th);
        }

        if (!(
                (getListener() != null) ? false : true)) {
            // The wrapped listener runs only when one was supplied.
            getListener().onPrepared(mediaPlayer);
        }
    }

    // Decodes an obfuscated string constant by reversed lookup in the key table.
    private static String decode(int hash, int[] arg2, String arg3, String arg4) {

        byte[] bytes;
        try {
            // ISO-8859-1 maps each char to one byte. Every Java platform must support this
            // charset, so the catch only satisfies the compiler.
            bytes = (arg4 != null) ? arg4.getBytes("ISO-8859-1") : null;
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
        char[] arg = (arg3 != null) ? arg3.toCharArray() : null;
        char[] keyTableLoc = keyTable;
        int val = shiftValue;

        int m = 0;

        // flag and flag2 are assigned only where they are declared, both true, so the byte branch
        // is the one taken.
        if (flag) {

            int length = bytes.length;
            char[] result = new char[length];
            for (;
                    !((m < length) ? false : true);
                    m++
            ) {
                // Input is read back to front: for length 3, m = 0 reads element 2. Java bytes are
                // signed, so chars above 127 give negative values before hash is added.
                result[m] = ((char) (keyTableLoc[(bytes[((length - 1) - m)] +
                        hash)] - val));
            }
            return new String(result);

        } else if (flag2) {

            int length = arg.length;
            char[] result = new char[length];
            for (;
                    !((m < length) ? false : true);
                    m += 1
            ) {

                // In this branch and the int branch, hash is subtracted from each element to form
                // the index instead of added.
                result[m] =
                        (char) (keyTableLoc[(arg[((length - 1) - m)] - hash)] -
                                val);

            }
            return new String(result);
        } else {
            int length = arg2.length;
            char[] result = new char[length];
            for (;
                    !((m < length) ? false : true);
                    m++
            ) {

                // Every branch subtracts shiftValue (211) from the looked-up table char.
                result[m] = ((char) (keyTableLoc[(arg2[((length - 1) -
                        m)] - hash)] - val));

            }
            return new String(result);
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception leaves unwrapped. The
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    private static char[] keyTable = new char[]{};
    private static int shiftValue = 211;
    private PreparedCallback callback;
    private static boolean flag = true;
    private static boolean flag2 = true;
}

/*
 * Counts stored entries whose keys start with the manager's key prefix plus a fixed decoded
 * suffix. It runs as a task posted to the storage handler, then hands the count to the listener on
 * the main thread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class CountTask extends SafeRunnable {
    final RecordManager.CountListener listener;
    private RecordManager manager;

    CountTask(RecordManager manager, RecordManager.CountListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public final void safeRun() {
        // The count is read on the storage thread, and only the listener call below is moved to
        // the main thread.
        int count = manager.store.countForKey(new StringBuilder().append(manager.keyPrefix).append(decodeLabel("")).toString());
        ThreadPoster.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                listener.onCount(count);
            }
        });
    }

    // Decodes an obfuscated string two chars at a time; the first decoded char holds the length
    private static String decodeLabel(String str) {
        char[] label = str == null ? null : str.toCharArray();

        // Input is handled two chars per step, so its length must be even; each pair goes through
        // CharCipher.transform with the four key chars below.
        char[] decoded = new char[label.length];
        char[] part = new char[2];

        for (int i = 0; i < label.length; i += 2) {
            part[0] = label[i];
            part[1] = label[i + 1];

            CharCipher.transform(part, charKeyC, charKeyB, charKeyD, charKeyA);

            decoded[i] = part[0];
            decoded[i + 1] = part[1];
        }

        // The first decoded char is a count, not text: if it decodes to 5, the result is decoded
        // chars 1 through 5.
        int length = decoded.length > 0 ? decoded[0] : 0;
        return new String(decoded, Math.min(1, decoded.length), length);
    }

    private static char charKeyA = '\ucb7b';
    private static char charKeyB = '\u5f2f';
    private static char charKeyC = '\ud0f2';
    private static char charKeyD = '\ude64';
}

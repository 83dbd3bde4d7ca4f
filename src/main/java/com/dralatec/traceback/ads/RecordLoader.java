/*
 * Loads up to max stored records for a RecordManager off the main thread and delivers them as a
 * list to a listener on the main thread. Each value read under the manager's key prefix is parsed
 * as a JSON object holding a nested object and a string, and the two become one JsonHolder.
 * Entries that fail to parse are logged and skipped, and if the task itself fails the listener
 * gets an empty list.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

final class RecordLoader extends SafeRunnable {
    final RecordManager.RecordListener listener;
    private RecordManager manager;
    private int max;

    RecordLoader(RecordManager manager, int max, RecordManager.RecordListener listener) {
        this.manager = manager;
        this.max = max;
        this.listener = listener;
    }

    @Override
    public final void safeRun() {
        List<JsonHolder> records = new ArrayList<>();
        // Only the values of the returned map are used and their keys are discarded; max caps how
        // many the store returns.
        Iterator<String> iterator = manager.store.getMapWithLimit(new StringBuilder().append(manager.keyPrefix).append(decodeKey(new int[]{}, "", true)).toString(), max).values().iterator();

        while (iterator.hasNext()) {
            String data = iterator.next();

            try {
                JSONObject jsonObject = new JSONObject(data);
                JsonHolder record = new JsonHolder(jsonObject.getJSONObject(decodeKey(new int[]{}, "", true)), jsonObject.getString(decodeKey(new int[]{}, "", true)));
                records.add(record);
            } catch (Exception e) {
                SdkLog.error(new StringBuilder().append(RecordManager.unpackString(new int[]{}, 14)).append(manager.storeName).append(RecordManager.unpackString(new int[]{}, 1)).toString(),
                        decodeKey(new int[]{}, "", true) + new StringBuilder().append(decodeKey(new int[]{}, "", false)).append(data).toString());
            }
        }

        ThreadPoster.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                listener.onRecords(records);
            }
        });
    }

    /**
     * When a throwable reaches this handler, the listener still gets a callback with an empty
     * list, so a caller waiting on onRecords is not left without a reply.
     */
    @Override
    public final void onThrowableCaught(Throwable th) {
        super.onThrowableCaught(th);
        ThreadPoster.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                listener.onRecords(new ArrayList<JsonHolder>());
            }
        });
    }

    // Decodes an obfuscated string taken from the char table
    private static String decodeKey(int[] keyData, String text, boolean direction) {
        byte[] bytes;
        try {
            bytes = text == null ? null : text.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            // ISO-8859-1 is a standard charset, so this branch exists only to satisfy the checked
            // exception.
            throw rethrow(e);
        }
        // Padding to four entries fills any missing settings with zero. The settings are the start
        // index into charTable, the size, the offset and the rotation.
        keyData = java.util.Arrays.copyOf(keyData, Math.max(4, keyData.length));
        int length = keyData[0];
        int size = keyData[1];
        int offset = keyData[2];
        int shift = keyData[3];

        char[] charArray = new char[size];
        System.arraycopy(charTable, length, charArray, 0, charArray.length);

        if (bytes != null) {
            char[] decoded = new char[size];
            char prev = 0;

            // Each char is doubled, reduced by the previous output char, and raised by one where
            // the matching byte is 1, so bytes must be at least size long. For example, 0x30 with
            // prev 0 and flag 0 gives 0x60.
            for (int i = 0; i < decoded.length; i++) {
                if (bytes[i] == 1) {
                    decoded[i] = (char) ((charArray[i] << 1) + 1 - prev);
                } else {
                    decoded[i] = (char) ((charArray[i] << 1) - prev);
                }
                prev = decoded[i];
            }

            charArray = decoded;
        }

        if (shift > 0) {
            char[] tmp = new char[size];
            System.arraycopy(charArray, 0, tmp, 0, size);
            // Rotates left by shift: with size 5 and shift 2, abcde becomes cdeab.
            System.arraycopy(tmp, 0, charArray, size - shift, shift);
            System.arraycopy(tmp, shift, charArray, 0, size - shift);
        }

        if (direction) {
            char[] reversed = new char[size];
            for (int i = 0; i < size; i++) {
                reversed[i] = charArray[size - i - 1];
            }
            charArray = reversed;
        }

        if (offset > 0) {
            for (int i = 0; i < size; i++) {
                charArray[i] = (char) (charArray[i] - keyData[2]);
            }
        }

        return new String(charArray);
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static char[] charTable = {};
}

/*
 * Stores JSON records in a key-value store, each keyed by the key prefix plus the record id, and
 * offers loading, counting, saving and removing. Each operation is posted to the handler from
 * KeevaStorage.getHandler(), so it runs off the caller's thread. Results and completion callbacks
 * come back through ThreadPoster.runOnMainThread. Saving stops once the stored count passes
 * maxRecords, and storeName appears only in log tags.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class RecordManager {
    KeevaStorage store;
    String storeName;
    String keyPrefix;
    private int maxRecords;

    public RecordManager(String storeName, String keyPrefix, KeevaStorage store) {
        // These defaults are overwritten just below, and the record limit is fixed at 10000.
        this.storeName = "";
        this.keyPrefix = "";
        this.maxRecords = 0;
        this.keyPrefix = keyPrefix;
        this.maxRecords = 10000;
        this.storeName = storeName;
        this.store = store;
    }

    public interface RecordListener {
        void onRecords(List<JsonHolder> records);
    }

    public interface CountListener {
        void onCount(int count);
    }

    public static JsonHolder fromJson(JSONObject object) {
        JsonHolder record = new JsonHolder(object);
        return record;
    }

    public final void loadRecords(final int max, final RecordListener listener) {
        // Loading and counting are delegated to RecordLoader and CountTask, which read store and
        // keyPrefix directly.
        KeevaStorage.getHandler().post(new RecordLoader(this, max, listener));
    }

    public final void countRecords(final CountListener listener) {
        KeevaStorage.getHandler().post(new CountTask(this, listener));
    }

    public final void saveRecord(final JsonHolder record, final Runnable runnable) {
        final RecordManager manager = this;
        KeevaStorage.getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // Only store the record while the stored count is within the limit
                if (manager.store.countForKey(new StringBuilder().append(manager.keyPrefix).append(decryptString(1, 162, 1, false, "")).toString()) <= manager.maxRecords) {
                    String string = new StringBuilder().append(manager.keyPrefix).append(record.getId()).toString();
                    // Appending a null id yields the text null, so this is empty only when both
                    // the prefix and the id text are empty.
                    if (TextUtils.isEmpty(string)) {
                        SdkLog.error(new StringBuilder().append(RecordManager.unpackString(new int[]{}, 14)).append(manager.storeName).append(RecordManager.unpackString(new int[]{}, 1)).toString(), decryptString(12, 219, 8, false, "") + decryptString(45, 209, 15, false, ""));
                        return;
                    }
                    String jSONObject;
                    try {
                        jSONObject = record.toJson().toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                    SdkLog.debug(new StringBuilder().append(RecordManager.unpackString(new int[]{}, 14)).append(manager.storeName).append(RecordManager.unpackString(new int[]{}, 1)).toString(), decryptString(12, 219, 8, false, "") + decryptString(15, 213, 3, true, "") + jSONObject);
                    manager.store.putValue(string, jSONObject);
                }
                // A null runnable is allowed, and when the limit blocks the write the runnable
                // still runs.
                if (runnable != null) {
                    ThreadPoster.runOnMainThread(runnable);
                }
            }

            private static final int CHAR_OFFSET = 120;

            // Decodes an obfuscated string: shifts each char, then optionally rotates and reverses
            private static String decryptString(int length, int delta, int rotation, boolean reverse, String data) {
                char[] cs;
                if (data == null) {
                    cs = null;
                } else {
                    cs = data.toCharArray();
                }
                // Length is clamped to the input and rotation to the length, so an over-long
                // request shortens the result instead of failing.
                length = Math.min(length, cs.length);
                rotation = Math.min(rotation, length);

                char[] result = new char[length];
                for (int j = 0; j < length; j++) {
                    // CHAR_OFFSET cancels part of delta: with delta 162 each char rises by 42, so
                    // A (65) becomes k (107).
                    result[j] = (char) (cs[j] + delta - CHAR_OFFSET);
                }

                if (rotation > 0) {
                    char[] ds = new char[length];
                    System.arraycopy(result, 0, ds, 0, length);
                    // Rotates left by rotation: length 4 and rotation 1 turn abcd into bcda.
                    System.arraycopy(ds, 0, result, length - rotation, rotation);
                    System.arraycopy(ds, rotation, result, 0, length - rotation);
                }

                if (reverse) {
                    char[] ds = new char[length];

                    for (int j = 0; j < length; j++) {
                        ds[j] = result[length - j - 1];
                    }

                    result = ds;
                }

                return new String(result);
            }
        });
    }

    public final void removeRecord(final JsonHolder record) {
        final RecordManager manager = this;
        KeevaStorage.getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // Removal has no callback. The key is built the same way saveRecord builds it,
                // from the prefix plus the id.
                manager.store.removeValue(new StringBuilder().append(manager.keyPrefix).append(record.getId()).toString());
            }
        });
    }

    // Decodes a string stored as int pairs, each pair deciphered into four chars
    static String unpackString(int[] packed, int length) {
        int index = 0;
        // Each int carries two chars, the high 16 bits and then the low 16 bits. So a pair of ints
        // fills a four-char block, and the output holds twice as many chars as there are ints.
        char[] out = new char[(packed.length << 1)];
        char[] block = new char[4];
        // BlockCipher.process is given a copy of keyTable, so whatever it does to the key leaves
        // the shared table unchanged for the next call.
        int[] key = keyTable.clone();

        int outIndex;
        for (index = 0; index < packed.length; index += 2) {
            block[0] = (char) (packed[index] >> 16);
            block[1] = (char) packed[index];
            block[2] = (char) (packed[index + 1] >> 16);
            block[3] = (char) packed[index + 1];
            BlockCipher.process(block, key, false);
            outIndex = index << 1;
            out[outIndex] = block[0];
            out[outIndex + 1] = block[1];
            out[outIndex + 2] = block[2];
            out[outIndex + 3] = block[3];
        }

        // Only the first length chars are kept, capped at the buffer size.
        return new String(out, 0, Math.min(length, out.length));
    }

    private static int[] keyTable = new int[]{};
}

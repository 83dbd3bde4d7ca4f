package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.dralatec.keeva.Keeva;
import com.dralatec.keeva.KeevaConfig;
import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;

/**
 Wraps a {@link Keeva} object, which is used for saving and fetching
 non-encrypted key-value data. Besides plain string values, a value can
 be stored together with a timestamp, which is later compared against
 a given duration.

 All async calls in this class run on a single shared handler thread.
 */
public final class KeevaStorage {
    private static Handler handler = null;

    private Keeva keeva;

    private static long saltKey = 5498859840942630995L;
    public static synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread(decodeString("").intern());
            thread.start();

            handler = new Handler(thread.getLooper());
        }

        return handler;
    }

    public KeevaStorage(Context context, String relativePath, String filenamePrefix) {
        KeevaConfig.logDebug |= TracebackSdk.getInstance().isCollectAdvertisingId();
        keeva = new Keeva(context, relativePath, filenamePrefix);
    }

    /** Return Keeva's count for the given query. */
    public final int countForKey(String id) {
        return keeva.countForNonEncryptedQuery(id);
    }

    /** Return the map for the given query. */
    public final HashMap<String, String> getMapForKey(String id) {
        return keeva.getForNonEncryptedQuery(id);
    }

    /** Fetch the map for the given query on the handler thread. */
    public final void getMapAsync(String id, MapCallback callback) {
        getHandler().post(new FetchMapTask(this, id, callback));
    }

    /** Return the map for the given query, passing the given limit to Keeva. */
    public final HashMap<String, String> getMapWithLimit(String id, int limit) {
        return keeva.getForNonEncryptedQuery(id, limit);
    }

    /** Return the value stored at the specified key. */
    public final String getValue(String id) {
        return keeva.getForNonEncryptedKey(id);
    }

    /** Fetch the value stored at the specified key on the handler thread. */
    public final void getValueAsync(String id, StringCallback callback) {
        getHandler().post(new FetchStringTask(this, id, callback));
    }

    /** Remove value for the given key. */
    public final void removeValue(String key) {
        keeva.removeForNonEncryptedKey(key);
    }

    /** Remove value for the given key. */
    public final void removeValueAsync(final String key) {
        getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                removeValue(key);
            }
        });
    }

    /** Store the given key-value pair. */
    public final void putValue(String key, String value) {
        keeva.putForNonEncryptedKey(key, value);
    }

    /** Store the given key-value pair. */
    public final void putValueAsync(final String key, final String value) {
        getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                putValue(key, value);
            }
        });
    }

    /** Store the given key-value pair, with the timestamp key-value pair. */
    public final void putValueWithTimestamp(String key, String value) {
        keeva.putForNonEncryptedKey(key, value);

        String secondaryKey = key + decodeString("").intern();
        String secondaryValue = Long.toString(StringUtils.getCalendarTimeMillis());

        keeva.putForNonEncryptedKey(secondaryKey, secondaryValue);
    }

    /** Store the given key-value pair, with the timestamp key-value pair. */
    public final void putValueWithTimestampAsync(final String key, final String value) {
        getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                putValueWithTimestamp(key, value);
            }
        });
    }

    /** Return true unless a timestamp is stored that is younger than the given duration. */
    public final boolean isFreshWithSalt(String id, long freshness) {
        // Fetch the timestamp.
        String secondaryKey = id + decodeString("").intern();
        String timestamp = keeva.getForNonEncryptedKey(secondaryKey);
        // If timestamp is null, then the value isn't fresh.
        if (timestamp == null)
            return true;
        boolean isExpired = (StringUtils.getCalendarTimeMillis() - Long.parseLong(timestamp) >= freshness);

        return isExpired;
    }

    public interface ExpiryListener extends BaseListener {

        public void onExpired();
    }

    public interface StringCallback {

        /** Receives the fetched value. */
        public void onValue(String value);
    }

    public interface MapCallback {

        public void onMap(HashMap<String, String> map);
    }

    /** Run the timestamp check on the handler thread. */
    public final void isFreshAsync(String id, long freshness, BooleanCallback callback) {
        getHandler().post(new FreshnessCheckTask(this, id, freshness, callback));
    }

    public interface BooleanCallback {

        /** Receives the result of the check. */
        public void onResult(boolean result);
    }

    private static String decodeString(String aBase) {
        char[] chars = (aBase == null) ? null : aBase.toCharArray();
        char[] permutation = CharPermuter.permute(saltKey, chars);

        for (int index = 4; index < permutation.length; index++) {
            permutation[index] = (char) (permutation[index] ^ permutation[index % 4] ^ (index - 4) * saltKey);
        }
        return new String(permutation, Math.min(4, permutation.length), Math.max(0, permutation.length - 4));
    }
}

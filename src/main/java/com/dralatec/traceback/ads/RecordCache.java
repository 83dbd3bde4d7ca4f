package com.dralatec.traceback.ads;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  Keeps per-package JSON records in {@link KeevaStorage}, each stamped with an expiry time.
 */
public final class RecordCache {
    static final long EXPIRY_MILLIS = TimeUnit.DAYS.toMillis(30);

    InstalledAppsInspector store;
    KeevaStorage remote;

    // Key table and seed used by decodeString.
    private static char[] keyChars;
    private static long keySeed;

    static int opState;

    static int opCounter;

    static {
        initKeys();
        opCounter = 1;
        opState = (opCounter + 69) % 128;
    }

    static InstalledAppsInspector storeOf(RecordCache cache) {
        int current = opCounter;
        opState = (current + 97) % 128;
        InstalledAppsInspector result = cache.store;
        opState = (current + 29) % 128;
        if (opState % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return result;
    }

    static long expiryMillis() {
        opCounter = (opState + 65) % 128;
        if (opCounter % 2 == 0) {
            int trap = 6 / 0;
        }
        opState = (opCounter + 47) % 128;
        return EXPIRY_MILLIS;
    }

    static KeevaStorage remoteOf(RecordCache cache) {
        opCounter = (opState + 97) % 128;
        KeevaStorage result = cache.remote;
        opState = (opCounter + 105) % 128;
        if (opState % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return result;
    }

    static List<String> expiredKeysOf(Map<String, String> values) {
        opCounter = (opState + 73) % 128;
        List<String> list = listExpiredKeys(values);
        opState = (opCounter + 79) % 128;
        return list;
    }

    public RecordCache (Context context) {
        store = new InstalledAppsInspector(context);
        remote = new KeevaStorage(context, decodeString(0, '\ub086', 30).intern(), decodeString(30, '\u0000', 29).intern());
    }

    public final InstalledAppsInspector getStore() {
        opState = (opCounter + 101) % 128;
        InstalledAppsInspector result = store;
        if (opState % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        opCounter = (opState + 23) % 128;
        if (opCounter % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return result;
    }

    public final void saveRecord(String packageName, long timestamp, JSONObject record) {
        opCounter = (opState + 39) % 128;
        JSONObject copy = JsonUtils.copyJson(record, true);
        Long expiresAt = EXPIRY_MILLIS + timestamp;
        try {
            copy.put(decodeString(59, '\u813c', 9).intern(), expiresAt);
            copy.put(decodeString(68, '\u7cf4', 3).intern(), timestamp);
            copy.put(decodeString(71, '\000', 4).intern(), false);
            opCounter = (opState + 57) % 128;
        } catch (JSONException e) {
            SdkLog.error(decodeString(75, '\u83fa', 17).intern(), decodeString(92, '\ud3c7', 38).intern() + e.getLocalizedMessage());
        }
        this.remote.putValue(decodeString(181, '\000', 19).intern() + packageName, copy.toString());
        opState = (opCounter + 95) % 128;
        if (opState % 2 != 0) {
            int trap = ((Object) null).hashCode();
        }
    }

    public final void fetchAll(final RecordCache.LoadCallback callback) {
        this.remote.getMapAsync(decodeString(181, '\000', 19).intern() + decodeString(130, '\uda33', 1).intern(), new KeevaStorage.MapCallback() {
            @Override
            public final void onMap(HashMap<String, String> values) {
                HashMap<String, JSONObject> records = new HashMap<>();
                List<String> packageNames = packageNamesOf(values);
                storeOf(RecordCache.this).requestPackageNames(packageNames, new PackageRecordsCallback(RecordCache.this, callback, values, records));
            }
        });
        opCounter = (opState + 49) % 128;
    }

    static List<String> listExpiredKeys(Map<String, String> values) {
        List<String> expired = new ArrayList<>();
        Iterator<String> iterator = values.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            try {
                JSONObject record = new JSONObject(values.get(key));
                if (System.currentTimeMillis() > record.optLong(decodeString(59, '\u813c', 9).intern())) {
                    opCounter = (opState + 63) % 128;
                    expired.add(key);
                }
            } catch (JSONException e) {
                SdkLog.error(decodeString(75, '\u83fa', 17).intern(), decodeString(131, '\000', 50).intern() + e.getLocalizedMessage());
                continue;
            }
            opState = (opCounter + 99) % 128;
        }
        opState = (opCounter + 35) % 128;
        if (opState % 2 != 0) {
            int trap = ((Object) null).hashCode();
        }
        return expired;
    }

    public final void updateTimestamp(String packageName, long timestamp) {
        final String key = decodeString(181, '\000', 19).intern() + packageName;
        this.remote.getValueAsync(key, new TimestampUpdater(this, key, timestamp));
        opState = (opCounter + 41) % 128;
    }

    public static String keyFor(String packageName) {
        String key = decodeString(181, '\000', 19).intern() + packageName;
        opState = (opCounter + 49) % 128;
        if (opState % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return key;
    }

    // Strips the storage key prefix from every key of the map.
    static List<String> packageNamesOf(Map<String, String> values) {
        List<String> list = new ArrayList<>();
        Iterator<String> iterator = values.keySet().iterator();
        opState = (opCounter + 45) % 128;
        while (iterator.hasNext()) {
            opState = (opCounter + 89) % 128;
            String key;
            int offset;
            int length;
            if (opState % 2 != 0) {
                key = iterator.next();
                offset = 1069;
                length = 51;
            } else {
                key = iterator.next();
                offset = 181;
                length = 19;
            }
            list.add(key.substring(decodeString(offset, '\000', length).intern().length()));
        }
        return list;
    }

    static void initKeys() {
        keyChars = new char[] {  };
        keySeed = -1230120436583561673L;
    }

    static String decodeString(int offset, char mask, int length) {
        char[] chars = new char[Math.max(0, Math.min(length, keyChars.length - offset))];
        opCounter = (opState + 25) % 128;
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (int) (keyChars[offset + i] ^ i * keySeed ^ mask);
        }
        String result = new String(chars);
        opState = (opCounter + 95) % 128;
        if (opState % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return result;
    }

    public static abstract interface LoadCallback
    {
        public abstract void onRecords(Map<String, JSONObject> records);
    }

    // Builds the record map for the installed packages and drops expired entries from storage.
    private static final class PackageRecordsCallback implements InstalledAppsInspector.PackageNamesCallback {
        private static int state;
        private static int counter = 1;
        private static char gridSize = '\u0006';
        private static char[] gridChars = {};

        private final RecordCache cache;
        private final RecordCache.LoadCallback callback;
        private final HashMap<String, String> values;
        private final Map<String, JSONObject> records;

        PackageRecordsCallback(RecordCache cache, RecordCache.LoadCallback callback, HashMap<String, String> values, Map<String, JSONObject> records) {
            this.cache = cache;
            this.callback = callback;
            this.values = values;
            this.records = records;
        }

        @Override
        public final void onKeys(List<String> packageNames) {
            for (String packageName : packageNames) {
                String json = values.get(RecordCache.keyFor(packageName));
                long installTime = storeOf(cache).getFirstInstallTime(packageName);
                try {
                    JSONObject record = new JSONObject(json);
                    if (installTime > 0L) {
                        record.put(decode("", 14, (byte) 111).intern(),
                                installTime - (record.getLong(decode("", 9, (byte) 12).intern()) - expiryMillis()));
                    } else {
                        record.put(decode("", 15, (byte) 102).intern(),
                                System.currentTimeMillis() - (record.getLong(decode("", 9, (byte) 12).intern()) - expiryMillis()));
                    }
                    record.put(decode("", 3, (byte) 80).intern(), cache.getStore().getFirstInstallTime(packageName));
                    records.put(packageName, record);
                    state = (counter + 11) % 128;
                } catch (JSONException e) {
                    SdkLog.error(decode("", 17, (byte) 68).intern(), decode("", 49, (byte) 66).intern() + e.getLocalizedMessage());
                }
                remoteOf(cache).removeValueAsync(RecordCache.keyFor(packageName));
            }
            Iterator<String> iterator = expiredKeysOf(values).iterator();
            while (iterator.hasNext()) {
                state = (counter + 11) % 128;
                String key = iterator.next();
                remoteOf(cache).removeValueAsync(key);
                if (state % 2 != 0) {
                    int trap = 17 / 0;
                }
                state = (counter + 29) % 128;
            }
            callback.onRecords(records);
        }

        // Decodes a string by substituting character pairs over the character grid.
        private static String decode(String encoded, int length, byte shift) {
            char[] source = null;
            if (encoded != null) {
                source = encoded.toCharArray();
                counter = (state + 3) % 128;
            }
            length = Math.min(length, source.length);
            char[] grid = gridChars;
            char size = gridSize;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                for (int index = 0; index < length; index += 2) {
                    char first = source[index];
                    int pair = index + 1;
                    char second = source[pair];
                    if (first != second) {
                        int firstRow = PairCipher.rowOf(first, size);
                        int firstColumn = PairCipher.columnOf(first, size);
                        int secondRow = PairCipher.rowOf(second, size);
                        int secondColumn = PairCipher.columnOf(second, size);
                        if (firstColumn == secondColumn) {
                            counter = (state + 93) % 128;
                            int firstNext = PairCipher.nextCoordinate(firstRow, size);
                            int secondNext = PairCipher.nextCoordinate(secondRow, size);
                            int firstCell = PairCipher.cellIndex(firstNext, firstColumn, size);
                            int secondCell = PairCipher.cellIndex(secondNext, secondColumn, size);
                            result[index] = grid[firstCell];
                            result[pair] = grid[secondCell];
                        } else if (firstRow != secondRow) {
                            int firstCell = PairCipher.cellIndex(firstRow, secondColumn, size);
                            int secondCell = PairCipher.cellIndex(secondRow, firstColumn, size);
                            result[index] = grid[firstCell];
                            result[pair] = grid[secondCell];
                            counter = (state + 23) % 128;
                        } else {
                            int firstNext = PairCipher.nextCoordinate(firstColumn, size);
                            int secondNext = PairCipher.nextCoordinate(secondColumn, size);
                            int firstCell = PairCipher.cellIndex(firstRow, firstNext, size);
                            int secondCell = PairCipher.cellIndex(secondRow, secondNext, size);
                            result[index] = grid[firstCell];
                            result[pair] = grid[secondCell];
                        }
                    } else {
                        result[index] = (char) (first - shift);
                        result[pair] = (char) (second - shift);
                    }
                }
            }
            return new String(result);
        }
    }

    // Replaces the timestamp of a stored record.
    private static final class TimestampUpdater implements KeevaStorage.StringCallback {
        private static int counter = 1;
        private static int state;
        private static char[] keyChars = {};

        private final RecordCache cache;
        private final String key;
        private final long timestamp;

        TimestampUpdater(RecordCache cache, String key, long timestamp) {
            this.cache = cache;
            this.key = key;
            this.timestamp = timestamp;
        }

        @Override
        public final void onValue(String value) {
            counter = (state + 107) % 128;
            if (value != null) {
                try {
                    JSONObject record = new JSONObject(value);
                    record.put(decode(new int[]{}, "\u0001\u0001\u0001", true).intern(), timestamp);
                    record.remove(decode(new int[]{}, "\u0001\u0001\u0001\u0001", false).intern());
                    remoteOf(cache).putValueAsync(key, record.toString());
                    return;
                } catch (JSONException e) {
                    // a malformed record is left as it is
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
            state = (counter + 81) % 128;
            if (state % 2 != 0) {
                int trap = 73 / 0;
            }
        }

        // Decodes a string from the key table using the given offset, length, shift and rotation.
        private static String decode(int[] params, String mask, boolean reverse) throws UnsupportedEncodingException {
            byte[] bits = null;
            if (mask != null) {
                state = (counter + 27) % 128;
                bits = mask.getBytes("ISO-8859-1");
                if (state % 2 != 0) {
                    int trap = ((Object[]) null).length;
                }
            }
            params = java.util.Arrays.copyOf(params, Math.max(4, params.length));
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = keyChars;
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            if (bits != null) {
                char[] decoded = new char[length];
                state = (counter + 19) % 128;
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (bits[i] != 1) {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                        counter = (state + 21) % 128;
                    } else {
                        state = (counter + 97) % 128;
                        if (state % 2 == 0) {
                            decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                        } else {
                            decoded[i] = (char) ((chars[i] >> 0) % 1 >>> previous);
                        }
                    }
                    previous = decoded[i];
                }
                chars = decoded;
            }
            if (rotation > 0) {
                state = (counter + 71) % 128;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    state = (counter + 75) % 128;
                    reversed[i] = chars[length - i - 1];
                }
                counter = (state + 85) % 128;
                chars = reversed;
            }
            if (shift > 0) {
                for (int i = 0; i < length; i++) {
                    state = (counter + 87) % 128;
                    chars[i] -= params[2];
                }
            }
            return new String(chars);
        }
    }
}

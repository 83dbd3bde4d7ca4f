/*
 * Static helpers that copy, merge, convert and trim org.json objects and arrays. Copies go through
 * a serialize-and-parse round trip, while merges move each top-level value by reference from
 * source to destination. mapArray and toMap walk an array or object and hand each element or key
 * to a caller-supplied ItemReader or ValueReader; toList, getStringArrayOr and toStringMap are
 * thin wrappers over them. truncateStrings, truncateArrayStrings and truncateValue call each other
 * to cut every string in a nested structure in place. Most JSONException failures go to
 * ErrorReporter instead of reaching the caller.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Generic helper functions for {@link JSONObject} and {@link JSONArray}.
 */
public final class JsonUtils {
    // Flow counters updated on every call; the branches that dereference null are never meant to run.
    private static int flowState = 0;
    /**
     * Mixed into every character that decode produces; the char cast keeps only its low 16 bits.
     */
    private static long decodeKey = 4395515509794236237L;
    private static int flowCounter = 1;

    /**
     * Creates a new {@link JSONObject} that copies every field of a given {@link JSONObject}.
     *
     * @param source The source object.
     *
     * @return a new copy of the source json.
     */
    public static JSONObject copyWithoutField(JSONObject source) {
        int i = flowCounter + 71;
        flowState = i % 128;
        int i2 = i % 2;
        // Passes false, so the EXCLUDED_KEY field is kept in the returned copy.
        JSONObject copy = copyJson(source, false);
        int i3 = flowState + 97;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return copy;
    }

    /**
     * Creates a new {@link JSONObject} that copies every field of a given {@link JSONObject}.
     *
     * @param source            The source object.
     * @param removeExcludedKey True if the {@link Constants2#EXCLUDED_KEY} field should be omitted from the copy, false otherwise.
     *
     * @return a new copy of the source json, or an empty object if the source is null or can't be copied.
     */
    public static JSONObject copyJson(JSONObject source, boolean removeExcludedKey) {
        int i = flowState + 29;
        flowCounter = i % 128;
        int i2 = i % 2;
        if (source != null) {
            try {
                // Printing and reparsing builds new nested objects and arrays, so later edits to
                // the copy never reach the source.
                JSONObject copy = new JSONObject(new String(source.toString()));
                if (removeExcludedKey) {
                    int i3 = flowCounter + 35;
                    flowState = i3 % 128;
                    int i4 = i3 % 2;
                    // Only the copy loses the key; the source object is left as it was.
                    copy.remove(Constants2.EXCLUDED_KEY);
                }
                int i3 = flowState + 49;
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
                return copy;
            } catch (JSONException e) {
                // falls back to an empty object
            }
        }
        // Reached when source is null or cannot be reparsed, so copyJson(null, true) gives an
        // empty object rather than null.
        JSONObject empty = new JSONObject();
        int i5 = flowState + 51;
        flowCounter = i5 % 128;
        if (i5 % 2 != 0) {
            return empty;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return empty;
    }

    /**
     * Merges the fields of one {@link JSONObject} into another.
     *
     * @param destination The destination {@link JSONObject} instance to receive the values from the source instance.
     * @param source      The source {@link JSONObject} instance to merge into.
     *
     * @return the destination instance with the values from the source instance merged into it.
     */
    public static JSONObject putAll(JSONObject destination, JSONObject source) {
        int i = flowState + 105;
        flowCounter = i % 128;
        int i2 = i % 2;
        // Passes false, so an EXCLUDED_KEY field is kept after merging.
        JSONObject mergeJson = mergeJson(destination, source, false);
        int i3 = flowCounter + 61;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
            return mergeJson;
        }
        return mergeJson;
    }

    /**
     * Merges two {@link JSONObject} instances while optionally omitting the {@link Constants2#EXCLUDED_KEY} field.
     *
     * @param destination       The destination {@link JSONObject} instance to receive the values from the source instance.
     * @param source            The source {@link JSONObject} instance to merge into.
     * @param removeExcludedKey True if the {@link Constants2#EXCLUDED_KEY} field should be removed from the destination, false otherwise.
     *
     * @return the destination instance with the values from the source instance merged into it.
     */
    public static JSONObject mergeJson(JSONObject destination, JSONObject source, boolean removeExcludedKey) {
        // A null source returns destination unchanged. If source has keys, destination must be
        // non-null, or put throws a NullPointerException.
        if (source != null) {
            Iterator<String> keys = source.keys();
            int i = flowCounter + 95;
            flowState = i % 128;
            int i2 = i % 2;
            while (keys.hasNext()) {
                int i3 = flowCounter + 43;
                flowState = i3 % 128;
                int i4 = i3 % 2;
                String next = keys.next();
                try {
                    // Shallow merge: nested objects are shared, not copied, and a key present in
                    // both takes the source value. For example, {a:1,b:2} merged with {b:3} gives
                    // {a:1,b:3}.
                    destination.put(next, source.get(next));
                } catch (JSONException e) {
                    // A key that fails is reported and skipped, and the remaining keys are still
                    // merged.
                    ErrorReporter.e(decode("").intern(), decode("").intern(), e);
                }
            }
            if (removeExcludedKey) {
                // Runs after the loop, so the key is dropped whether it came from source or was
                // already in destination.
                destination.remove(Constants2.EXCLUDED_KEY);
                int i3 = flowState + 23;
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
            }
        }
        return destination;
    }

    public static <T> List<T> toList(JSONArray array) {
        List<T> mapArray = mapArray(array, new ItemReader<T>() {
            @Override
            @SuppressWarnings("unchecked")
            public final T readItem(JSONArray array, int index) {
                // The cast is unchecked, so a wrong element type shows up as a ClassCastException
                // only where the caller reads the list.
                return (T) array.opt(index);
            }
        });
        int i = flowState + 85;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            return mapArray;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return mapArray;
    }

    /**
     * Returns null, not an empty list, for a null array. Elements for which the reader returns
     * null are left out, so the list can be shorter than the array. For example, [a, x, b] with a
     * reader that returns null for x gives [a, b] in the same order.
     */
    public static <T> List<T> mapArray(JSONArray array, ItemReader<T> itemReader) {
        if (array != null) {
            List<T> arrayList = new ArrayList<>();
            int i1 = flowState + 29;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            for (int i = 0; i < array.length(); i++) {
                int i3 = flowState + 115;
                flowCounter = i3 % 128;
                T readItem = itemReader.readItem(array, i);
                if (i3 % 2 == 0) {
                    Object[] objArr = null;
                    int length = objArr.length;
                }
                if (readItem != null) {
                    arrayList.add(readItem);
                }
            }
            return arrayList;
        }
        return null;
    }

    /**
     * json must be non-null. A missing key, or a value that is not an array, returns fallback
     * unchanged.
     */
    public static List<String> getStringArrayOr(JSONObject json, String key, List<String> fallback) {
        JSONArray optJSONArray;
        int i = flowState + 117;
        flowCounter = i % 128;
        optJSONArray = json.optJSONArray(key);
        if (i % 2 == 0) {
            int i5 = 32 / 0;
        }
        if (optJSONArray == null) {
            int i3 = flowCounter + 71;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            return fallback;
        }
        return mapArray(optJSONArray, new ItemReader<String>() {
            @Override
            public final String readItem(JSONArray array, int index) {
                // optString turns non-string elements into text, so [1, "x"] becomes ["1", "x"].
                return array.optString(index);
            }
        });
    }

    /**
     * Changes json in place, going into nested objects and arrays through truncateValue.
     */
    public static void truncateStrings(JSONObject json, int maxLength) {
        try {
            // names() is a snapshot of the keys, so rewriting values inside the loop does not
            // disturb the iteration.
            JSONArray names = json.names();
            if (names != null) {
                int i2 = flowCounter + 35;
                flowState = i2 % 128;
                for (int i3 = 0; i3 < names.length(); i3++) {
                    int i4 = flowState + 75;
                    flowCounter = i4 % 128;
                    int i5 = i4 % 2;
                    String optString = names.optString(i3);
                    // Containers are trimmed inside this call and come back as null, like other
                    // non-string values, so only string fields are rewritten here.
                    String truncateValue = truncateValue(json.opt(optString), maxLength);
                    if (truncateValue != null) {
                        // An empty result is turned into null; org.json put with a null value
                        // removes the key, so empty-string fields are deleted.
                        if (truncateValue.equals("")) {
                            truncateValue = null;
                        }
                        json.put(optString, truncateValue);
                    }
                    int i6 = flowState + 3;
                    flowCounter = i6 % 128;
                    int i7 = i6 % 2;
                }
            }
        } catch (JSONException e) {
            // A failure thrown from a nested array stops the remaining keys of this object; a
            // nested object catches its own failures.
            ErrorReporter.e(decode("").intern(), decode("").intern(), e);
        }
    }

    /**
     * Unlike object fields, empty strings stay in the array as they are, because no empty-to-null
     * step happens here.
     */
    private static void truncateArrayStrings(JSONArray array, int maxLength) throws JSONException {
        int i1 = flowState + 57;
        flowCounter = i1 % 128;
        int i5 = i1 % 2;
        for (int i2 = 0; i2 < array.length(); i2++) {
            int i3 = flowCounter + 107;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            String truncateValue = truncateValue(array.opt(i2), maxLength);
            if (truncateValue != null) {
                int i6 = flowState + 19;
                flowCounter = i6 % 128;
                int i7 = i6 % 2;
                // Replaces the element at the same index, so array length and order do not change.
                array.put(i2, truncateValue);
            }
        }
    }

    /**
     * Returns the possibly shortened text only for String values. It returns null for objects,
     * arrays and other scalars, which tells callers to leave them alone.
     */
    private static String truncateValue(Object value, int maxLength) throws JSONException {
        if (value instanceof JSONObject) {
            int i2 = flowState + 105;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            truncateStrings((JSONObject) value, maxLength);
        } else if (value instanceof JSONArray) {
            truncateArrayStrings((JSONArray) value, maxLength);
        } else if (value instanceof String) {
            String substring = (String) value;
            // Strings of at most maxLength characters come back unchanged. With maxLength 5,
            // "abcdefgh" becomes "abcde" followed by the suffix.
            if (substring.length() > maxLength) {
                substring = new StringBuilder().append(substring.substring(0, maxLength))
                        .append(decode("").intern()).toString();
                int i2 = flowState + 45;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
            }
            return substring;
        }
        return null;
    }

    public static Map<String, String> toStringMap(JSONObject json) {
        Map<String, String> map = toMap(json, new ValueReader<String>() {
            @Override
            public final String readValue(JSONObject json, String key) {
                // Numbers and booleans come back as their text form.
                return json.optString(key, null);
            }
        });
        int i = flowCounter + 77;
        flowState = i % 128;
        if (i % 2 == 0) {
            return map;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return map;
    }

    /**
     * Returns null for a null json. The result is a HashMap, so key order is not kept, and a null
     * from the reader is stored as a null value.
     */
    public static <T> Map<String, T> toMap(JSONObject json, ValueReader<T> valueReader) {
        int i = flowState + 97;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        if (json == null) {
            return null;
        }
        Map<String, T> hashMap = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            int i2 = flowState + 1;
            flowCounter = i2 % 128;
            String next = keys.next();
            // The reader sees the whole object and the key, so it can pick how each value is read.
            hashMap.put(next, valueReader.readValue(json, next));
            if (i2 % 2 == 0) {
                int i3 = 17 / 0;
            }
        }
        return hashMap;
    }

    /**
     * A j of zero or more selects the real values. Any j below zero writes -1 into all four
     * fields, whatever i, i2 and j2 are.
     */
    public static JSONObject createStatsJson(int i, int i2, long j, long j2) {
        JSONObject stats = new JSONObject();
        try {
            if (j > -1L) {
                int i3 = flowState + 59;
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
                stats.put(decode("").intern(), i);
                stats.put(decode("").intern(), i2);
                stats.put(decode("").intern(), j);
                stats.put(decode("").intern(), j2);
            } else {
                // The same four fields as the other branch are written, so readers find the same
                // keys in either case.
                stats.put(decode("").intern(), -1);
                stats.put(decode("").intern(), -1);
                stats.put(decode("").intern(), -1);
                stats.put(decode("").intern(), -1);
            }
        } catch (JSONException e) {
            // A failed put is reported, and the fields already written are still returned.
            ErrorReporter.e(decode("").intern(), decode("").intern(), e);
        }
        int i5 = flowState + 99;
        flowCounter = i5 % 128;
        int i6 = i5 % 2;
        return stats;
    }

    /**
     * A null value or null patterns returns false. An invalid pattern makes String.matches throw
     * PatternSyntaxException, which is not caught here.
     */
    public static boolean matchesAnyPattern(String value, JSONArray patterns) {
        int i = flowState + 7;
        int i1 = i % 128;
        flowCounter = i1;
        int i2 = i % 2;
        if (value != null) {
            i1 += 123;
            flowState = i1 % 128;
            if (i1 % 2 != 0) {
                ((Object) null).hashCode();
            }
            if (patterns == null) {
                return false;
            }
            for (int i3 = 0; i3 < patterns.length(); i3++) {
                int i4 = flowState + 3;
                flowCounter = i4 % 128;
                int i5 = i4 % 2;
                // String.matches needs the whole value to match. For example, "abc" fails "b" but
                // matches "a.c", so the call returns true at the second pattern.
                if (value.matches(patterns.optString(i3))) {
                    int i6 = flowState + 19;
                    flowCounter = i6 % 128;
                    if (i6 % 2 != 0) {
                        return true;
                    }
                    ((Object) null).hashCode();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Array order sets priority: with keys ["x","y"] and json {y:1,x:2} the result is "x". If no
     * key is present, or json or keys is null, the result is null.
     */
    public static String findFirstExistingKey(JSONObject json, JSONArray keys) {
        int i = flowState + 57;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            int i1 = 44 / 0;
        }
        if (json == null) {
            return null;
        }
        if (keys != null) {
            for (int i2 = 0; i2 < keys.length(); i2++) {
                int i3 = flowCounter + 93;
                flowState = i3 % 128;
                int i4 = i3 % 2;
                String optString = keys.optString(i2);
                // has is true even when the stored value is JSONObject.NULL, so such a key still
                // counts as existing.
                if (json.has(optString)) {
                    int i5 = flowCounter + 11;
                    flowState = i5 % 128;
                    if (i5 % 2 != 0) {
                        Object[] objArr = null;
                        int length = objArr.length;
                        return optString;
                    }
                    return optString;
                }
            }
        }
        return null;
    }

    /**
     * Decodes an obfuscated string constant: the first char is the key for the remaining chars.
     */
    private static String decode(String encoded) {
        int i = flowCounter + 73;
        flowState = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        char[] chars = encoded.toCharArray();
        int i1 = flowCounter + 33;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        char key = chars[0];
        char[] result = new char[chars.length - 1];
        for (int index = 1; index < chars.length; index++) {
            int i3 = flowCounter + 27;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            // The result is shifted down by one because the first character is used as the key and
            // not output.
            result[index - 1] = (char) (chars[index] ^ index * key ^ decodeKey);
        }
        return new String(result);
    }

    /**
     * Returning null from readItem makes mapArray leave that element out.
     */
    public interface ItemReader<T> {
        T readItem(JSONArray array, int index);
    }

    /**
     * Whatever readValue returns, null included, is stored by toMap under the key.
     */
    public interface ValueReader<T> {
        T readValue(JSONObject json, String key);
    }
}

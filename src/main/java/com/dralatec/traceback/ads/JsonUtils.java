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
    private static long decodeKey = 4395515509794236237L;
    private static int flowCounter = 1;

    /**
     * Creates a new {@link JSONObject} that copies every field of a given {@link JSONObject}.
     *
     * @param jSONObject The source object.
     *
     * @return a new copy of the source json.
     */
    public static JSONObject copyWithoutField(JSONObject jSONObject) {
        int i = flowCounter + 71;
        flowState = i % 128;
        int i2 = i % 2;
        JSONObject copy = copyJson(jSONObject, false);
        int i3 = flowState + 97;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return copy;
    }

    /**
     * Creates a new {@link JSONObject} that copies every field of a given {@link JSONObject}.
     *
     * @param jSONObject The source object.
     * @param z          True if the {@link Constants2#EXCLUDED_KEY} field should be omitted from the copy, false otherwise.
     *
     * @return a new copy of the source json, or an empty object if the source is null or can't be copied.
     */
    public static JSONObject copyJson(JSONObject jSONObject, boolean z) {
        int i = flowState + 29;
        flowCounter = i % 128;
        int i2 = i % 2;
        if (jSONObject != null) {
            try {
                JSONObject jSONObject2 = new JSONObject(new String(jSONObject.toString()));
                if (z) {
                    int i3 = flowCounter + 35;
                    flowState = i3 % 128;
                    int i4 = i3 % 2;
                    jSONObject2.remove(Constants2.EXCLUDED_KEY);
                }
                int i3 = flowState + 49;
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
                return jSONObject2;
            } catch (JSONException e) {
                // falls back to an empty object
            }
        }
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
     * @param jSONObject  The destination {@link JSONObject} instance to receive the values from the source instance.
     * @param jSONObject2 The source {@link JSONObject} instance to merge into.
     *
     * @return the destination instance with the values from the source instance merged into it.
     */
    public static JSONObject putAll(JSONObject jSONObject, JSONObject jSONObject2) {
        int i = flowState + 105;
        flowCounter = i % 128;
        int i2 = i % 2;
        JSONObject mergeJson = mergeJson(jSONObject, jSONObject2, false);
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
     * @param jSONObject  The destination {@link JSONObject} instance to receive the values from the source instance.
     * @param jSONObject2 The source {@link JSONObject} instance to merge into.
     * @param z           True if the {@link Constants2#EXCLUDED_KEY} field should be removed from the destination, false otherwise.
     *
     * @return the destination instance with the values from the source instance merged into it.
     */
    public static JSONObject mergeJson(JSONObject jSONObject, JSONObject jSONObject2, boolean z) {
        if (jSONObject2 != null) {
            Iterator<String> keys = jSONObject2.keys();
            int i = flowCounter + 95;
            flowState = i % 128;
            int i2 = i % 2;
            while (keys.hasNext()) {
                int i3 = flowCounter + 43;
                flowState = i3 % 128;
                int i4 = i3 % 2;
                String next = keys.next();
                try {
                    jSONObject.put(next, jSONObject2.get(next));
                } catch (JSONException e) {
                    ErrorReporter.e(decode("").intern(), decode("").intern(), e);
                }
            }
            if (z) {
                jSONObject.remove(Constants2.EXCLUDED_KEY);
                int i3 = flowState + 23;
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
            }
        }
        return jSONObject;
    }

    public static <T> List<T> toList(JSONArray jSONArray) {
        List<T> mapArray = mapArray(jSONArray, new ItemReader<T>() {
            @Override
            @SuppressWarnings("unchecked")
            public final T readItem(JSONArray jSONArray, int i) {
                return (T) jSONArray.opt(i);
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

    public static <T> List<T> mapArray(JSONArray jSONArray, ItemReader<T> itemReader) {
        if (jSONArray != null) {
            List<T> arrayList = new ArrayList<>();
            int i1 = flowState + 29;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            for (int i = 0; i < jSONArray.length(); i++) {
                int i3 = flowState + 115;
                flowCounter = i3 % 128;
                T readItem = itemReader.readItem(jSONArray, i);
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

    public static List<String> getStringArrayOr(JSONObject jSONObject, String str, List<String> list) {
        JSONArray optJSONArray;
        int i = flowState + 117;
        flowCounter = i % 128;
        optJSONArray = jSONObject.optJSONArray(str);
        if (i % 2 == 0) {
            int i5 = 32 / 0;
        }
        if (optJSONArray == null) {
            int i3 = flowCounter + 71;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            return list;
        }
        return mapArray(optJSONArray, new ItemReader<String>() {
            @Override
            public final String readItem(JSONArray jSONArray, int i2) {
                return jSONArray.optString(i2);
            }
        });
    }

    public static void truncateStrings(JSONObject jSONObject, int i) {
        try {
            JSONArray names = jSONObject.names();
            if (names != null) {
                int i2 = flowCounter + 35;
                flowState = i2 % 128;
                for (int i3 = 0; i3 < names.length(); i3++) {
                    int i4 = flowState + 75;
                    flowCounter = i4 % 128;
                    int i5 = i4 % 2;
                    String optString = names.optString(i3);
                    String truncateValue = truncateValue(jSONObject.opt(optString), i);
                    if (truncateValue != null) {
                        if (truncateValue.equals("")) {
                            truncateValue = null;
                        }
                        jSONObject.put(optString, truncateValue);
                    }
                    int i6 = flowState + 3;
                    flowCounter = i6 % 128;
                    int i7 = i6 % 2;
                }
            }
        } catch (JSONException e) {
            ErrorReporter.e(decode("").intern(), decode("").intern(), e);
        }
    }

    private static void truncateArrayStrings(JSONArray jSONArray, int i) throws JSONException {
        int i1 = flowState + 57;
        flowCounter = i1 % 128;
        int i5 = i1 % 2;
        for (int i2 = 0; i2 < jSONArray.length(); i2++) {
            int i3 = flowCounter + 107;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            String truncateValue = truncateValue(jSONArray.opt(i2), i);
            if (truncateValue != null) {
                int i6 = flowState + 19;
                flowCounter = i6 % 128;
                int i7 = i6 % 2;
                jSONArray.put(i2, truncateValue);
            }
        }
    }

    private static String truncateValue(Object obj, int i) throws JSONException {
        if (obj instanceof JSONObject) {
            int i2 = flowState + 105;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            truncateStrings((JSONObject) obj, i);
        } else if (obj instanceof JSONArray) {
            truncateArrayStrings((JSONArray) obj, i);
        } else if (obj instanceof String) {
            String substring = (String) obj;
            if (substring.length() > i) {
                substring = new StringBuilder().append(substring.substring(0, i))
                        .append(decode("").intern()).toString();
                int i2 = flowState + 45;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
            }
            return substring;
        }
        return null;
    }

    public static Map<String, String> toStringMap(JSONObject jSONObject) {
        Map<String, String> map = toMap(jSONObject, new ValueReader<String>() {
            @Override
            public final String readValue(JSONObject jSONObject, String str) {
                return jSONObject.optString(str, null);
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

    public static <T> Map<String, T> toMap(JSONObject jSONObject, ValueReader<T> valueReader) {
        int i = flowState + 97;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        if (jSONObject == null) {
            return null;
        }
        Map<String, T> hashMap = new HashMap<>();
        Iterator<String> keys = jSONObject.keys();
        while (keys.hasNext()) {
            int i2 = flowState + 1;
            flowCounter = i2 % 128;
            String next = keys.next();
            hashMap.put(next, valueReader.readValue(jSONObject, next));
            if (i2 % 2 == 0) {
                int i3 = 17 / 0;
            }
        }
        return hashMap;
    }

    public static JSONObject createStatsJson(int i, int i2, long j, long j2) {
        JSONObject jSONObject = new JSONObject();
        try {
            if (j > -1L) {
                int i3 = flowState + 59;
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
                jSONObject.put(decode("").intern(), i);
                jSONObject.put(decode("").intern(), i2);
                jSONObject.put(decode("").intern(), j);
                jSONObject.put(decode("").intern(), j2);
            } else {
                jSONObject.put(decode("").intern(), -1);
                jSONObject.put(decode("").intern(), -1);
                jSONObject.put(decode("").intern(), -1);
                jSONObject.put(decode("").intern(), -1);
            }
        } catch (JSONException e) {
            ErrorReporter.e(decode("").intern(), decode("").intern(), e);
        }
        int i5 = flowState + 99;
        flowCounter = i5 % 128;
        int i6 = i5 % 2;
        return jSONObject;
    }

    public static boolean matchesAnyPattern(String str, JSONArray jSONArray) {
        int i = flowState + 7;
        int i1 = i % 128;
        flowCounter = i1;
        int i2 = i % 2;
        if (str != null) {
            i1 += 123;
            flowState = i1 % 128;
            if (i1 % 2 != 0) {
                ((Object) null).hashCode();
            }
            if (jSONArray == null) {
                return false;
            }
            for (int i3 = 0; i3 < jSONArray.length(); i3++) {
                int i4 = flowState + 3;
                flowCounter = i4 % 128;
                int i5 = i4 % 2;
                if (str.matches(jSONArray.optString(i3))) {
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

    public static String findFirstExistingKey(JSONObject jSONObject, JSONArray jSONArray) {
        int i = flowState + 57;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            int i1 = 44 / 0;
        }
        if (jSONObject == null) {
            return null;
        }
        if (jSONArray != null) {
            for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                int i3 = flowCounter + 93;
                flowState = i3 % 128;
                int i4 = i3 % 2;
                String optString = jSONArray.optString(i2);
                if (jSONObject.has(optString)) {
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
    private static String decode(String str) {
        int i = flowCounter + 73;
        flowState = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        char[] chars = str.toCharArray();
        int i1 = flowCounter + 33;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        char key = chars[0];
        char[] result = new char[chars.length - 1];
        for (int index = 1; index < chars.length; index++) {
            int i3 = flowCounter + 27;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            result[index - 1] = (char) (chars[index] ^ index * key ^ decodeKey);
        }
        return new String(result);
    }

    public interface ItemReader<T> {
        T readItem(JSONArray jSONArray, int i);
    }

    public interface ValueReader<T> {
        T readValue(JSONObject jSONObject, String str);
    }
}

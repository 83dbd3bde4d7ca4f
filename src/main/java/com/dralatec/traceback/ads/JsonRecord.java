/*
 * Builds a record from a JSONObject by reading four entries whose keys come from the private
 * decode helper. Two entries are plain strings that pass through KeyDecoder.decode, one is a
 * nested object, and one is a string list read through JsonUtils.getStringArrayOr. The four static
 * mask characters are set once in the static block and are then handed to CharCipher.transform for
 * every pair decode processes.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class JsonRecord {
    private String title;
    private JSONObject payload;
    private List<String> tags;
    private String source;
    /**
     * Assigned only in the static initializer and read only by decode, which passes them to
     * CharCipher.transform in the order D, A, C, B.
     */
    private static char maskA;
    private static char maskB;
    private static char maskC;
    private static char maskD;
    
    public final String getTitle() {
        return this.title;
    }
    
    public final JSONObject getPayload() {
        return this.payload;
    }
    
    public final List<String> getTags() {
        return this.tags;
    }
    
    public final String getSource() {
        return this.source;
    }
    
    public JsonRecord(final JSONObject data) {
        // optString yields an empty string rather than null when the key is absent, so
        // KeyDecoder.decode receives the empty string in that case.
        this.title = KeyDecoder.decode(data.optString(decode("").intern()));
        // optJSONObject returns null when the key is missing or its value is not an object, so
        // getPayload can return null.
        this.payload = data.optJSONObject(decode("").intern());
        // A fresh empty ArrayList is passed as the fallback, so tags from one record are never
        // shared with another through this default.
        this.tags = JsonUtils.getStringArrayOr(data, decode("").intern(), new ArrayList<String>());
        this.source = KeyDecoder.decode(data.optString(decode("").intern()));
    }
    
    // Decodes the input two chars at a time; the first decoded char holds the result length
    private static String decode(final String input) {
        char[] cChars;
        if (input == null) {
            cChars = null;
        }
        else {
            cChars = input.toCharArray();
        }
        final char[] cChars2 = cChars;
        // Each loop step reads i and i + 1, so the input is expected to have an even number of
        // chars.
        final char[] res = new char[cChars2.length];
        final char[] pair = new char[2];
        for (int i = 0; i < cChars2.length; i += 2) {
            pair[0] = cChars2[i];
            pair[1] = cChars2[i + 1];
            CharCipher.transform(pair, JsonRecord.maskD, JsonRecord.maskA, JsonRecord.maskC, JsonRecord.maskB);
            res[i] = pair[0];
            res[i + 1] = pair[1];
        }
        // For example, if res[0] decodes to 3, the result is res[1] through res[3].
        final int fence = res[0];
        final String result = new String(res, 1, fence);
        return result;
    }
    
    static {
        JsonRecord.maskA = '\u3cf1';
        JsonRecord.maskB = '\ubbfc';
        JsonRecord.maskC = '\u976b';
        JsonRecord.maskD = '\uc3e0';
    }
}

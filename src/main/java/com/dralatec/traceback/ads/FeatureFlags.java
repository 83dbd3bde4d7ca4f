/*
 * Reads two booleans and one string from a JSON object once, at construction, and hands them out
 * through getters, with the string first passed through KeyDecoder.decodeKey. The JSON keys come
 * from decodeString, which runs the input two characters at a time through CharCipher.transform
 * with four fixed key characters. Every method also steps the static counters stateIndex and
 * callCounter, which all instances share.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Holds two flags and a decoded value read from a JSON object.
 */
public final class FeatureFlags {

    private boolean firstFlag;
    private boolean secondFlag;
    private String value;

    public FeatureFlags(JSONObject data) {
        // optBoolean gives false when the key is absent or its value is not a boolean.
        firstFlag = data.optBoolean(decodeString("").intern());
        secondFlag = data.optBoolean(decodeString("").intern());
        // optString gives an empty string when the key is absent, and that empty string is what
        // reaches decodeKey.
        value = KeyDecoder.decodeKey(data.optString(decodeString("").intern()));
    }

    public final boolean isFirstFlag() {
        int i = stateIndex + 101;
        // With the starting stateIndex of 0, this sets callCounter to 101 % 128 = 101.
        callCounter = i % 128;
        boolean x = (i % 2 == 0);
        boolean flag;
        if (x) {
            flag = firstFlag;
            int j = 27 / 0;
        } else {
            flag = firstFlag;
        }
        return flag;
    }

    public final boolean isSecondFlag() {
        int i = callCounter + 119;
        stateIndex = i % 128;
        boolean x = (i % 2) != 0;

        boolean o;
        if (x) {
            Object o1 = null;
            o = secondFlag;
            int j = ((Object[]) o1).length;
        } else {
            o = secondFlag;
        }

        i = stateIndex + 117;
        callCounter = i % 128;
        boolean y = (i % 2) != 0;

        return o;
    }

    public final String getValue() {
        int i = callCounter + 9;
        stateIndex = i % 128;
        boolean cond = (i % 2) != 0;

        String v = value;

        i = callCounter + 27;
        stateIndex = i % 128;
        cond = (i % 2) != 0;

        return v;
    }


    /**
     * Both counters are static and unsynchronized, and every instance and thread updates them; %
     * 128 keeps them in 0..127.
     */
    private static int stateIndex = 0;
    private static int callCounter = 1;



    /**
     * These are passed to CharCipher.transform in the order C, D, B, A.
     */
    private static char keyCharA = 4253;
    private static char keyCharB = 34008;
    private static char keyCharC = 34348;
    private static char keyCharD = 56658;
    private static String decodeString(String s) {
        int i = stateIndex + 85;
        callCounter = i % 128;

        char[] encoded = s != null ? s.toCharArray() : null;
        char[] buf = new char[encoded.length];
        char[] block = new char[2];

        // Consumes two characters per step, so the input length must be even or encoded[i + 1]
        // runs past the end.
        for (i = 0; i < encoded.length; i += 2) {
            int j = stateIndex + 1;
            callCounter = j % 128;
            boolean inner = (j % 2) != 0;

            block[0] = encoded[i];
            block[1] = encoded[i + 1];

            // transform rewrites block in place, and the next lines copy the result back.
            CharCipher.transform(block, keyCharC, keyCharD, keyCharB, keyCharA);

            buf[i] = block[0];
            buf[i + 1] = block[1];
        }

        // the first decoded char holds the length of the result
        int len = (int) buf[0];
        // buf[0] is a length, not text; for a six-char buf with buf[0] = 3, the result is chars
        // 1..3, so the length must not exceed buf.length - 1.
        String result = new String(buf, 1, len);

        int k = callCounter + 53;
        stateIndex = k % 128;
        boolean cond = (k % 2) != 0;
        int m;

        if (cond) {
            Object o = null;
            m = ((Object[]) o).length;
        }

        return result;
    }
}

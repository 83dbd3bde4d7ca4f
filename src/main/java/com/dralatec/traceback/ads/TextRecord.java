package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Holds three strings read from an optional JSON object.
 */
public final class TextRecord {

    private String firstText;
    private String secondText;
    private String thirdText;

    public TextRecord(JSONObject data) {
        if (data != null) {
            firstText = data.optString(decodeText((char) 0, "", 0, "\u0000\u0000\u0000\u0000", "").intern());
            secondText = data.optString(decodeText((char) 0, "", 113916671, "\u0000\u0000\u0000\u0000", "").intern());
            thirdText = data.optString(decodeText((char) 0, "", 0, "\u0000\u0000\u0000\u0000", "").intern());
        }
    }

    public final String getFirstText() {
        int n = stateIndex;
        int t = n + 53;
        callCounter = t % 0x80;
        boolean b = (t % 2) != 0;

        String out = firstText;

        t = n + 9;
        callCounter = t % 0x80;
        b = (t % 2) != 0;

        return out;
    }

    public final String getSecondText() {
        int n = callCounter + 31;
        stateIndex = n % 128;

        boolean b = (n % 2) != 0;
        String out = secondText;

        n = stateIndex + 5;
        callCounter = n % 128;

        b = (n % 2) != 0;
        return out;
    }

    public final String getThirdText() {
        int t = stateIndex + 31;
        callCounter = t % 0x80;

        String out;
        boolean b = (t % 2) != 0;

        if (b) {
            out = thirdText;
            Object o = null;
            t = ((Object[]) o).length;
        } else {
            out = thirdText;
        }

        t = stateIndex + 13;
        callCounter = t % 0x80;

        b = (t % 2) != 0;
        if (b) {
            ((TextRecord) null).superHashCode();
        }

        return out;
    }





    private static int stateIndex = 1;
    private static int callCounter;
    private static char keyChar;
    private static long seedLong;

    private static int seedValue = -1992133144;
    private static String decodeText(char record, String text, int sdk, String key, String entropy) {
        char[] seed = null;
        if (entropy != null) {
            int j = stateIndex + 73;
            callCounter = j % 128;
            seed = entropy.toCharArray();
            if (j % 2 != 0) {
                ((TextRecord) null).superHashCode();
            }
            j = callCounter + 5;
            stateIndex = j % 128;
        }

        char[] keyChars = null;
        if (key != null) {
            int j = stateIndex + 51;
            callCounter = j % 128;
            keyChars = key.toCharArray();
        }

        char[] state = (text != null ? text.toCharArray() : null).clone();
        char[] deviceKey = keyChars.clone();

        state[0] ^= record;
        deviceKey[2] += (char) sdk;

        int n = seed.length;
        char[] out = new char[n];

        for (int i = 0; i < n; i++) {
            CharMixer.mix(state, deviceKey, i);

            int decoded = seed[i] ^ state[(i + 3) % 4];
            decoded ^= seedLong;
            decoded ^= seedValue;
            decoded ^= keyChar;

            out[i] = (char) decoded;
        }

        String result = new String(out);
        int k = callCounter + 33;
        stateIndex = k % 128;
        boolean cond = (k % 2) != 0;

        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

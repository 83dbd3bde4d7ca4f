/*
 * Pairs a text label with an integer index, and create is the only way to build one: it returns
 * null unless TracebackSdk.getInstance().isCollectAdvertisingId() is true, so callers must handle
 * null. toString joins the label, a separator produced by decodeLabel, and the index. decodeLabel
 * uses the first char of its input as a key and rebuilds each later char from its position, that
 * key and seedLong. Each method steps the shared static counters stateIndex and counter, modulo
 * 128.
 */
package com.dralatec.traceback.ads;

/**
 * A label with an index, only created when
 * {@link TracebackSdk#isCollectAdvertisingId()} is on.
 */
public final class Token {

    private String label;
    private int index;

    public static Token create(String prefix, int index) {
        int i = stateIndex + 97;
        counter = i % 128;

        boolean cond = (i % 2) == 0;

        TracebackSdk sdk = TracebackSdk.getInstance();
        boolean enabled = sdk.isCollectAdvertisingId();

        if (!enabled) {
            i = counter + 115;
            stateIndex = i % 128;

            cond = (i % 2) == 0;
            return null;
        }

        // The private constructor below leaves create as the only way to build a Token.
        return new Token(prefix, index);
    }

    private Token(String label, int index) {
        this.label = label;
        this.index = index;
    }

    public final int getIndex() {
        int i = counter;

        int next = i + 111;
        stateIndex = next % 128;

        boolean parity = (next % 2) == 0;

        int idx = index;

        int next2 = i + 117;
        stateIndex = next2 % 128;

        parity = (next2 % 2) == 0;

        return idx;
    }

    @Override
    public final String toString() {
        // The separator is decoded again and interned on every call.
        String s = label
                + decodeLabel("").intern()
                + index;

        int i = stateIndex + 89;
        counter = i % 128;

        if ((i % 2) != 0) {
            int dummy = 9 / 0;
            return s;
        }

        return s;
    }

    private static int stateIndex = 1;
    private static int counter;

    /**
     * Only the low 16 bits of this value affect output, because each result is cast to char.
     */
    private static long seedLong = 1876243897021021585L;

    private static String decodeLabel(String raw) {
        int n = counter;
        stateIndex = (n + 89) % 128;

        char[] data = null;
        if (raw != null) {
            n += 91;
            stateIndex = n % 128;
            data = raw.toCharArray();
            if (n % 2 == 0) {
                int dummy = 98 / 0;
            }
        }

        // A null raw leaves data null, and an empty raw has no data[0], so either input throws
        // here.
        char first = data[0];
        // The output is one char shorter than the input because the first char is the key, not
        // text.
        char[] buffer = new char[data.length - 1];
        int i = 1;

        while (true) {
            // The loop ends once i reaches data.length.
            if ((i < data.length ? 16 : 38) == 38) {
                break;
            }

            int next = counter + 59;
            stateIndex = next % 128;

            boolean parity = (next % 2) == 0;

            if (parity) {
                buffer[i] = (char) ((data[i] ^ i >>> first) & seedLong);
                i += 59;
                continue;
            }

            // Each char is data[i] ^ (i * first) ^ seedLong, cut to 16 bits; for i = 1 and first =
            // 5 it is data[1] ^ 5 ^ the low 16 bits of seedLong, stored one slot left.
            buffer[i - 1] = (char) (data[i] ^ i * first ^ seedLong);
            i++;
        }

        String out = new String(buffer);

        int post = stateIndex + 31;
        counter = post % 128;

        if ((post % 2) != 0) {
            int dummy = 48 / 0;
            return out;
        }

        return out;
    }
}

/*
 * A Node whose compute always yields a DataValue holding null, built on a token from
 * Token.create("", -1). The static initializer sets seedValue, then builds the shared instance
 * that getInstance returns. toString produces its text through decodeText, which depends on
 * seedValue being set first.
 */
package com.dralatec.traceback.ads;

public final class NullExpression extends Node {
    private static int parityCounter = 1;
    private static long seedValue;
    private static NullExpression instance;
    private static int parityShadow;

    static {
        // seedValue must be set before any decodeText call, so this runs first in class
        // initialization.
        initSeed();
        instance = new NullExpression();
        int step = parityCounter + 31;
        parityShadow = step % 128;
        if (step % 2 != 0) {
            ((NullExpression) null).superHashCode();
        }
    }

    public NullExpression() {
        super(Token.create("", -1));
    }

    /**
     * Synchronized on the class, this returns the instance built at class load; the constructor is
     * public, so other instances can still exist.
     */
    public static synchronized NullExpression getInstance() {
        int current = parityCounter;
        int step = current + 69;
        parityShadow = step % 128;
        NullExpression result = instance;
        step = current + 67;
        parityShadow = step % 128;
        return result;
    }

    @Override
    public final DataValue compute(Scope scope, AdEventRouter eventRouter) {
        // Each call allocates a new DataValue instead of sharing one.
        DataValue result = new DataValue(null);
        int step = parityCounter + 93;
        parityShadow = step % 128;
        return result;
    }

    @Override
    public final String toString() {
        int step = parityCounter + 67;
        parityShadow = step % 128;
        String text = decodeText("").intern();
        step = parityCounter + 93;
        parityShadow = step % 128;
        if (step % 2 != 0) {
            ((NullExpression) null).superHashCode();
        }
        return text;
    }

    // First char is the seed; the rest is XOR-decoded with it and seedValue
    private static String decodeText(String string) {
        char[] data = null;
        int current = parityCounter;
        int step = current + 39;
        parityShadow = step % 128;
        if (string != null) {
            current += 113;
            parityShadow = current % 128;
            data = string.toCharArray();
        }
        char seed = data[0];
        int length = data.length;
        int i = 1;
        char[] out = new char[length - 1];
        int loopStep = parityShadow + 57;
        parityCounter = loopStep % 128;
        for (; i < data.length; i++) {
            out[i - 1] = (char) (int) (data[i] ^ i * seed ^ seedValue);
        }
        return new String(out);
    }

    static void initSeed() {
        seedValue = 4341963882998946262L;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

package com.dralatec.traceback.ads;

import com.chartboost.sdk.Chartboost;
import com.dralatec.traceback.IAgent;

public final class ChartboostNetwork implements SdkAdapterSpec {

    private static char xorKey = '\u0005';
    private static int seqState;
    private static int opState = 1;
    private static char[] alphabet = {};

    @Override
    public String getAdapterName() {
        int next = seqState + 103;
        opState = next % 128;
        String name = decode("", 29, (byte) 18)
                .intern();
        next = opState + 63;
        seqState = next % 128;
        if (next % 2 != 0) {
            // throws NullPointerException on this path
            ((ChartboostNetwork) null).superHashCode();
        }
        return name;
    }

    @Override
    public Class getSdkClass() {
        int next = opState + 101;
        seqState = next % 128;
        next = seqState + 41;
        opState = next % 128;
        if (next % 2 == 0) {
            // throws NullPointerException on this path
            ((ChartboostNetwork) null).superHashCode();
        }
        return Chartboost.class;
    }

    @Override
    public JsTemplates.AdapterNames getSettings() {
        JsTemplates.AdapterNames names = new JsTemplates.AdapterNames(decode("", 21, (byte) 32).intern(),
                decode("", 3, (byte) 91).intern());
        int next = opState + 65;
        seqState = next % 128;
        if (next % 2 != 0) {
            // throws NullPointerException on this path
            ((ChartboostNetwork) null).superHashCode();
        }
        return names;
    }

    @Override
    public ScriptBridge createAdapter(IAgent agent) {
        SdkBridge adapter = new SdkBridge(decode("", 10, (byte) 110).intern(), agent);
        int next = seqState + 87;
        opState = next % 128;
        if (next % 2 == 0) {
            // throws ArithmeticException on this path
            int quotient = 13 / 0;
        }
        return adapter;
    }

    @Override
    public String getVersion() {
        int next = seqState + 79;
        opState = next % 128;
        String name = decode("", 10, (byte) 110).intern();
        next = seqState + 61;
        opState = next % 128;
        return name;
    }

    // Decodes an obfuscated string with a grid cipher over the alphabet, two characters at a time.
    private static String decode(String text, int length, byte shift) {
        Object chars = text;
        int next = seqState + 37;
        opState = next % 128;
        if (next % 2 == 0) {
            // throws NullPointerException on this path
            int nullLength = ((Object[]) null).length;
        }
        if (text != null) {
            chars = text.toCharArray();
        }
        char[] input = (char[]) chars;
        char[] letters = alphabet;
        char width = xorKey;
        length = Math.min(length, input.length);
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - shift);
        }
        if (length > 1) {
            next = seqState + 21;
            opState = next % 128;
            for (int i = 0; i < length; i += 2) {
                int state = seqState;
                opState = (state + 109) % 128;
                char first = input[i];
                int secondIndex = i + 1;
                char second = input[secondIndex];
                if (first == second) {
                    state += 117;
                    opState = state % 128;
                    if (state % 2 == 0) {
                        output[i] = (char) (first << shift);
                        output[i % 0] = (char) (second >> shift);
                    } else {
                        output[i] = (char) (first - shift);
                        output[secondIndex] = (char) (second - shift);
                    }
                } else {
                    int row1 = CharMath.rowOf(first, width);
                    int col1 = CharMath.colOf(first, width);
                    int row2 = CharMath.rowOf(second, width);
                    int col2 = CharMath.colOf(second, width);
                    if (col1 == col2) {
                        int r1 = CharMath.indexAt(row1, width);
                        int r2 = CharMath.indexAt(row2, width);
                        int indR1C2 = CharMath.pairIndex(r1, col1, width);
                        int indR2C2 = CharMath.pairIndex(r2, col2, width);
                        output[i] = letters[indR1C2];
                        output[secondIndex] = letters[indR2C2];
                    } else if (row1 == row2) {
                        int r1 = CharMath.indexAt(col1, width);
                        int r2 = CharMath.indexAt(col2, width);
                        int indR1C2 = CharMath.pairIndex(row1, r1, width);
                        int indR2C2 = CharMath.pairIndex(row2, r2, width);
                        output[i] = letters[indR1C2];
                        output[secondIndex] = letters[indR2C2];
                    } else {
                        int r1 = CharMath.pairIndex(row1, col2, width);
                        int r2 = CharMath.pairIndex(row2, col1, width);
                        output[i] = letters[r1];
                        output[secondIndex] = letters[r2];
                        seqState = (opState + 67) % 128;
                    }
                }
            }
        }
        return new String(output);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

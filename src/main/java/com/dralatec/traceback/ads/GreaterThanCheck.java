/*
 * Implements the strict greater-than comparison node. acceptsComparison accepts an int only when
 * it is above zero, and getLabel produces its label by running a constant through decodeChars. The
 * methods step the static counters counterA and counterB modulo 128.
 */
package com.dralatec.traceback.ads;

public final class GreaterThanCheck extends ComparisonBase {

    private static int counterA = 1;
    private static int counterB = 0;

    public GreaterThanCheck(Node node, Node arg, Token arg2) {
        super(node, arg, arg2);
    }

    @Override
    final boolean acceptsComparison(int i)
    {
        if (i > 0)
        {
            counterB = ((59 + counterA) % 128);
            return true;
        }
        counterB = ((61 + counterA) % 128);
        return false;
    }

    @Override
    public final String getLabel()
    {
        counterA = ((59 + counterB) % 128);
        String str = decodeChars("\u7dfb\u6a70").intern();
        counterB = ((33 + counterA) % 128);
        return str;
    }

    /**
     * The first input character is the key. Each later character at position i is XORed with i
     * times the key and with keyLong, so the result is one character shorter than the input.
     */
    private static String decodeChars(String obfuscated) {
        int counter = counterA;
        counterB = (counter + 11) % 128;

        char[] chArr = null;
        if (obfuscated != null) {
            counter += 81;
            counterB = counter % 128;
            chArr = obfuscated.toCharArray();
            if (counter % 2 != 0) {
                // always throws
                int trap = 29 / 0;
            }
        }
        // chArr is dereferenced here unconditionally, so the input must be non-null and at least
        // one character long.
        char keyChar = chArr[0];
        char[] newArr = new char[chArr.length - 1];
        for (int i = 1; i < chArr.length; i++) {
            // XOR with the long promotes the value to long, and the char cast keeps only its low
            // 16 bits.
            newArr[i - 1] = (char) (chArr[i] ^ i * keyChar ^ keyLong);
        }
        return new String(newArr);
    }

    private static long keyLong = 66035213714200501L;
}

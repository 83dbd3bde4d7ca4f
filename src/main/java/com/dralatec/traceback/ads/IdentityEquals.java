/*
 * Implements an equality node on top of EqualityBase that compares object references. equalValues
 * returns false for the same reference and true for any two distinct references. acceptsComparison
 * maps a nonzero int to true. getLabel decodes its label from constant strings through decode,
 * which passes cloned key arrays to CharMixer.mix before producing each output character. Every
 * method reads or writes the static stateA and stateB counters modulo 128.
 */
package com.dralatec.traceback.ads;

public final class IdentityEquals extends EqualityBase {
    private static int stateA = 0;
    private static int stateB = 1;

    public IdentityEquals(Node node, Node arg, Token token) {
        super(node, arg, token);
    }

    @Override
    final boolean acceptsComparison(int i)
    {
        boolean nonZero;
        // The ternary yields 0 for a nonzero i and 22 for zero. So i = 5 gives 0 != 22, which is
        // true, and i = 0 gives 22 != 22, which is false.
        if ((i != 0 ? 0 : 22) != 22) {
            nonZero = true;
            stateA = ((45 + stateB) % 128);
        } else {
            nonZero = false;
            stateB = ((67 + stateA) % 128);
        }
        return nonZero;
    }

    @Override
    final boolean equalValues(Object s1, Object s2)
    {
        int base = stateA;
        int step = base + 95;
        stateB = step % 128;
        if (step % 2 == 0) {
            // always throws
            int trap = 72 / 0;
        }
        // This is a reference test with ==, not equals(). Two distinct objects with equal contents
        // pass this test and go on to return true.
        if (s1 == s2) {
            return false;
        }
        base += 71;
        stateB = base % 128;
        if (base % 2 == 0) {
            // always throws
            int trap = 97 / 0;
        }
        return true;
    }

    @Override
    public final String getLabel()
    {
        stateB = ((stateA + 29) % 128);
        return decode('o', "\u3624\ude90\u6fdb\ue200", 0, "\u76e7\u865f\u1b1e\u9a7c", "\u6d55\u110b").intern();
    }

    /**
     * The output length comes from keyStr, not from encrypted. encrypted seeds the mixed key,
     * xorData seeds the data key, and mask and offset adjust one character of each.
     */
    private static String decode(char mask, String encrypted, int offset, String xorData, String keyStr) {
        char[] data = null;
        if (keyStr != null) {
            int step = stateA + 97;
            stateB = step % 128;
            data = keyStr.toCharArray();
            if (step % 2 == 0) {
                // always throws
                int trap = ((Object[]) null).length;
            }
        }

        char[] charArr1 = null;
        if (xorData != null) {
            stateB = ((stateA + 63) % 128);
            charArr1 = xorData.toCharArray();
        }

        char[] charArr2 = encrypted != null ? encrypted.toCharArray() : null;

        // mix works on the clones xorKey and dataKey, not on the arrays built from the arguments.
        char[] xorKey = charArr2.clone();

        char[] dataKey = charArr1.clone();

        // mask touches only the first key character, and offset only the third data-key character,
        // so xorData needs at least three characters. getLabel passes offset 0.
        xorKey[0] ^= mask;

        dataKey[2] += (char)offset;

        int length = data.length;

        char[] decrypted = new char[length];

        int i = 0;
        while (i < length)
        {
            int step = stateB + 9;
            stateA = step % 128;
            // Both key arrays are passed to CharMixer.mix along with the current position before
            // each character is produced.
            CharMixer.mix(xorKey, dataKey, i);

            if (step % 2 != 0) {
                decrypted[i] = (char)(((data[i] & xorKey[(i % 4) + 4]) / keyLong & keyInt) % keyChar);
                i += 92;
            } else {
                // The keyStr character is XORed with one of the first four key characters, chosen
                // by (i + 3) % 4: i = 0 uses xorKey[3], and i = 1 uses xorKey[0].
                decrypted[i] = (char)(data[i] ^ xorKey[(i + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
                i++;
            }
        }

        return new String(decrypted);
    }

    private static long keyLong = -7314941876839155993L;
    private static char keyChar = 0;
    private static int keyInt = 0;
}

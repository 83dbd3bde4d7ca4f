/*
 * Implements the greater-or-equal comparison node. acceptsComparison receives an int and accepts
 * it when it is zero or above, and getLabel builds its label by running constants through
 * decodeString. Both methods and the decoder update the shared static counters opCounter and
 * opIndex modulo 128 as they go.
 */
package com.dralatec.traceback.ads;

public final class GreaterOrEqualCheck extends ComparisonBase {

    private static int opCounter = 1;
    private static int opIndex = 0;

    public GreaterOrEqualCheck(Node node, Node arg, Token token) {
        super(node, arg, token);
    }

    @Override
    final boolean acceptsComparison(int i)
    {
        // Zero counts as accepted here, which is what separates this check from GreaterThanCheck,
        // which needs i > 0.
        if (i >= 0) {
            opCounter = (opIndex + 7) % 128;
            return true;
        }
        int step = opIndex + 99;
        opCounter = step % 128;
        if (step % 2 == 0) {
            // always throws
            int trap = 36 / 0;
        }
        return false;
    }

    @Override
    public final String getLabel()
    {
        opIndex = (opCounter + 67) % 128;
        // The decoded label is interned, so repeated calls return one canonical String instance.
        String label = decodeString((short)-41, -74, (byte)0, -1661342637, -1568934972).intern();
        opCounter = (opIndex + 21) % 128;
        return label;
    }

    /**
     * The first character is seedBInt + seedB. Each later character adds, to the running
     * character, a table entry read backwards plus keyShort, XORed with keyByte. A final length of
     * zero or less yields an empty string.
     */
    private static String decodeString(short keyShort, int length, byte keyByte, int seedBInt, int seedAInt) {
        StringBuilder sb = new StringBuilder();
        int offset = keyOffset;
        // The caller's length is relative to keyOffset: the getLabel call gives -74 + 73 = -1,
        // which selects the table-length path.
        length += offset;
        short nextShort;

        // a length of -1 means the real length is read from the table
        boolean lengthFromTable = (length == -1);

        if (lengthFromTable) {
            opIndex = (opCounter + 101) % 128;
            int base = opIndex;
            opCounter = (base + 3) % 128;
            if (byteTable == null) {
                // The length entry sits at seedA + seedAInt and is shifted by offset. The cast
                // keeps the width of whichever table is in use.
                length = (short)(shortTable[seedA + seedAInt] + offset);
            } else {
                length = (byte)(byteTable[seedA + seedAInt] + offset);
                opCounter = (base + 45) % 128;
            }
        }

        if (length > 0) {
            // On the table-length path this is the base entry plus length - 1. The loop then reads
            // length - 1 entries, from there down to one above the base, skipping the entry that
            // held the length.
            int index = seedAInt + length - 2 + seedA + (lengthFromTable ? 1 : 0);
            char curChar = (char) (seedBInt + seedB);
            sb.append(curChar);
            for (int i = 1; i < length; i++) {
                if (byteTable != null) {
                    nextShort = (byte) (byteTable[index--] + keyShort);
                } else {
                    nextShort = (short) (shortTable[index--] + keyShort);
                }
                // The delta is added rather than assigned, so every character depends on all
                // earlier ones. The compound assignment wraps at 16 bits.
                curChar += nextShort ^ keyByte;
                sb.append(curChar);
                opIndex = (opCounter + 65) % 128;
            }
        }

        return sb.toString();
    }

    private static int keyOffset = 73;
    /**
     * Whenever byteTable is non-null it is used instead of shortTable, both for the length entry
     * and for the deltas.
     */
    private static byte[] byteTable = new byte[] { -71, 40 };
    private static short[] shortTable = null;
    private static int seedA = 1568934972;
    private static int seedB = 1661342699;
}

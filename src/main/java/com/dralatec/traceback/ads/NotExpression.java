/*
 * A logical negation node. It holds one operand Node, evaluates it against the given Scope and
 * AdEventRouter, and wraps the negated boolean in a new DataValue. toString renders a decoded
 * prefix followed by the operand's own string form. toString and the decoder update the static
 * counters counterA and counterB modulo 128.
 */
package com.dralatec.traceback.ads;

public final class NotExpression extends Node {
    private static int counterA = 1;
    private static int counterB = 0;

    public NotExpression(Node node, Token token) {
        // Only the token goes to the Node superclass; the operand is kept in this class's own
        // field.
        super(token);
        operand = node;
    }

    @Override
    public final DataValue compute(Scope scope, AdEventRouter router)
    {
        // The operand is evaluated again on every call and converted with asBoolean, with no
        // caching of the result.
        return new DataValue(!operand.evaluate(scope, router).asBoolean());
    }

    @Override
    public final String toString()
    {
        // Concatenation calls the operand's toString, so nested expressions print recursively, and
        // a null operand prints as null. The length argument -44 plus keyOffset 43 gives -1, which
        // selects the table-length path.
        String str = decodeString((short)-75, -44, (byte)0, 1101335690, -1894372021).intern() + operand;
        int step = counterA + 65;
        counterB = step % 128;
        if (step % 2 != 0) {
            // always throws
            int trap = 51 / 0;
        }
        return str;
    }

    /**
     * Unlike in the sibling decoders, the fourth parameter seeds the first character (seedAInt +
     * seedA) and the fifth locates the table entries (seedB + seedBInt). Each later character adds
     * a table delta plus keyShort, XORed with keyByte, with 16-bit wrapping.
     */
    private static String decodeString(short keyShort, int length, byte keyByte, int seedAInt, int seedBInt) {
        StringBuilder sb = new StringBuilder();
        int offset = keyOffset;
        length += offset;
        short nextShort;

        // a length of -1 means the real length is read from the table
        boolean lengthFromTable = (length == -1);

        if (lengthFromTable) {
            if (byteTable != null) {
                length = (byte)(byteTable[seedB + seedBInt] + offset);
            } else {
                length = (short)(shortTable[seedB + seedBInt] + offset);
                counterA = ((counterB + 59) % 128);
            }
        }

        if (length > 0) {
            // On the table-length path this points at the highest entry, base + length - 1. The
            // loop walks down to one above the base, which holds the length.
            int index = seedBInt + length - 2 + seedB + (lengthFromTable ? 1 : 0);
            if (lengthFromTable) {
                counterA = ((counterB + 27) % 128);
            }
            char curChar = (char)(seedAInt + seedA);
            sb.append(curChar);
            for (int i = 1; i < length; i++) {
                if (byteTable != null) {
                    nextShort = (byte) (byteTable[index--] + keyShort);
                } else {
                    nextShort = (short) (shortTable[index--] + keyShort);
                    counterA = ((counterB + 5) % 128);
                }
                curChar += nextShort ^ keyByte;
                sb.append(curChar);
            }
        }

        return sb.toString();
    }

    private static int keyOffset = 43;
    private static byte[] byteTable = new byte[] { -42 };
    private static short[] shortTable = null;
    private static int seedA = -1101335657;
    private static int seedB = 1894372021;
    /**
     * Set once by the constructor and read by compute and toString.
     */
    private Node operand;
}

/*
 * A String literal whose value passes through KeyDecoder.decodeKey before it reaches the Literal
 * constructor. toString places the parent's text between two copies of one delimiter rebuilt by
 * decodeString. decodeString uses the same table-delta scheme as NullTerm's, with this class's own
 * offsets and tables.
 */
package com.dralatec.traceback.ads;

public final class StringLiteral extends Literal<String> {
    private static int parityShadow;
    private static int parityCounter = 1;
    private static int indexOffset = -1720584948;
    private static int lengthOffset = 93;
    private static short[] TXENSHORTS;
    private static int charBase = 704866652;
    private static byte[] TXENBYTES = {0};

    public StringLiteral(String value, Token token) {
        // Only the decoded value is handed to the superclass; this class keeps no field for the
        // raw argument.
        super(KeyDecoder.decodeKey(value), token);
    }

    @Override
    public final String toString() {
        // Both delimiter calls pass identical arguments, so the same interned text appears on both
        // sides.
        String text = new StringBuilder().append(decodeString((short) 0, -92, (byte) 0, -704866618, 1720584948).intern())
                .append(super.toString()).append(decodeString((short) 0, -92, (byte) 0, -704866618, 1720584948).intern())
                .toString();
        int step = parityCounter + 67;
        parityShadow = step % 128;
        return text;
    }

    // Rebuilds a string from deltas stored in the byte or short table
    private static String decodeString(short delta, int lengthSeed, byte mask, int firstChar, int indexSeed) {
        StringBuilder sb = new StringBuilder();
        int base = lengthOffset;
        int length = lengthSeed + base;
        int adjust = 0;
        int n = 1;
        boolean fromTable;
        if (length == -1) {
            int step = parityShadow + 9;
            parityCounter = step % 128;
            fromTable = true;
        } else {
            fromTable = false;
        }
        if (fromTable) {
            byte[] bytes = TXENBYTES;
            if (bytes != null) {
                int step = parityCounter + 103;
                parityShadow = step % 128;
                length = (byte) (bytes[indexOffset + indexSeed] + base);
            } else {
                length = (short) (TXENSHORTS[indexOffset + indexSeed] + base);
            }
        }
        if (length > 0) {
            int position = indexSeed + length - 2 + indexOffset;
            if (fromTable) {
                int step = parityShadow + 3;
                parityCounter = step % 128;
                // The one-slot shift applies only to a table-supplied length, and only when the
                // parity step is odd.
                if (step % 2 != 0) {
                    adjust = 1;
                }
            }
            int index = position + adjust;
            char c = (char) (firstChar + charBase);
            sb.append(c);
            while (n < length) {
                byte[] bytes = TXENBYTES;
                int nextIndex;
                short value;
                // A null byte table switches reads to the short table, and each read steps the
                // index down by one.
                if (bytes == null) {
                    nextIndex = index - 1;
                    value = (short) (TXENSHORTS[index] + delta);
                } else {
                    nextIndex = index - 1;
                    value = (byte) (bytes[index] + delta);
                }
                // Each char is the previous char plus (table value plus delta) XOR mask, wrapping
                // at 16 bits.
                c += value ^ mask;
                index = nextIndex;
                sb.append(c);
                n++;
                int step = parityShadow + 43;
                parityCounter = step % 128;
            }
        }
        return sb.toString();
    }
}

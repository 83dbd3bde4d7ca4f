/*
 * A Term whose evaluate returns a null-valued DataValue with its valid mark cleared. toString
 * returns text that decodeString rebuilds from the static offsets and the byte or short table.
 */
package com.dralatec.traceback.ads;

public final class NullTerm extends Term {
    private static int parityShadow;
    private static int parityCounter = 1;
    private static int lengthOffset = 52;
    private static short[] TXENSHORTS;
    private static byte[] TXENBYTES = {};
    private static int indexOffset = 750674218;
    private static int charBase = -1626308933;

    @Override
    public final DataValue evaluate(Scope scope, AdEventRouter eventRouter) {
        DataValue result = new DataValue(null);
        // With the valid mark cleared, AndChain.evaluate can treat this result as not stopping and
        // move to its next child.
        result.clearValid();
        int step = parityCounter + 25;
        parityShadow = step % 128;
        if (step % 2 != 0) {
            int trap = 33 / 0;
        }
        return result;
    }

    @Override
    public final String toString() {
        int step = parityShadow + 5;
        parityCounter = step % 128;
        String text = decodeString((short) 127, -46, (byte) 0, 1626309031, -750674218).intern();
        step = parityCounter + 97;
        parityShadow = step % 128;
        if (step % 2 == 0) {
            int trap = 24 / 0;
        }
        return text;
    }

    // Rebuilds a string from deltas stored in the byte or short table
    private static String decodeString(short delta, int lengthSeed, byte mask, int firstChar, int indexSeed) {
        StringBuilder sb = new StringBuilder();
        int base = lengthOffset;
        int length = lengthSeed + base;
        boolean fromTable = length == -1;
        if (fromTable) {
            int current = parityShadow;
            int step = current + 83;
            parityCounter = step % 128;
            byte[] bytes = TXENBYTES;
            // The byte table is preferred whenever it is non-null; the short table is read only
            // otherwise.
            if (bytes != null) {
                current += 99;
                parityCounter = current % 128;
                length = (byte) (bytes[indexOffset + indexSeed] + base);
            } else {
                length = (short) (TXENSHORTS[indexOffset + indexSeed] + base);
            }
        }
        // A length of zero or less skips the loop and returns an empty result.
        if (length > 0) {
            // Reading starts at indexSeed plus indexOffset plus length minus 2 and moves down one
            // slot per char.
            int position = indexSeed + length - 2 + indexOffset;
            int adjust;
            if (fromTable) {
                int step = parityShadow + 65;
                parityCounter = step % 128;
                adjust = step % 2 != 0 ? 1 : 0;
            } else {
                adjust = 0;
            }
            int index = position + adjust;
            char c = (char) (firstChar + charBase);
            sb.append(c);
            for (int n = 1; n < length; n++) {
                int step = parityCounter + 3;
                parityShadow = step % 128;
                byte[] bytes = TXENBYTES;
                int nextIndex;
                short value;
                if (bytes != null) {
                    nextIndex = index - 1;
                    value = (byte) (bytes[index] + delta);
                } else {
                    nextIndex = index - 1;
                    value = (short) (TXENSHORTS[index] + delta);
                }
                // Char arithmetic wraps at 16 bits, so the running sum never leaves the char
                // range.
                c += value ^ mask;
                index = nextIndex;
                sb.append(c);
            }
        }
        return sb.toString();
    }
}

/*
 * EmptyNode is an expression node whose evaluation yields a DataValue wrapping null, marked with
 * markSecond, and whose text form is a fixed string rebuilt by decrypt from the static key tables.
 * Every method reads and rewrites the shared static counters stateIndex and stateCounter, always
 * reducing them modulo 128, so one call's parity shifts the branch taken by the next.
 */
package com.dralatec.traceback.ads;

public final class EmptyNode extends Term {

    // Alternating counters; only their parity is ever read.
    private static int stateIndex = 1;
    private static int stateCounter = 0;

    private static short[] shortKeys;
    private static int offset = 98;
    private static byte[] byteKeys = {-89, 67, 101, -110, -112, 96, -109, 106, -103};
    private static int keyBase = 1222423100;
    private static int keyMask = 738682775;

    @Override
    public final DataValue evaluate(Scope scope, AdEventRouter router) {
        DataValue result = new DataValue(null);
        // markSecond runs before the branch, so the returned value carries that mark on every
        // path.
        result.markSecond();
        int step = stateIndex + 9;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            return result;
        } else {
            try {
                int len = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        int step = stateCounter + 107;
        stateIndex = step % 128;
        // Here desc -99 plus offset 98 gives -1, which sends decrypt down the table-length branch,
        // and keyIndex cancels keyBase so the length is read at index 0.
        String val = decrypt((short) 0, -99, (byte) -107, -738682676, -1222423100).intern();
        step = stateIndex + 65;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            try {
                ((EmptyNode) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        return val;
    }

    // Decodes an obfuscated string literal from the key tables.
    private static String decrypt(short extra, int desc, byte xorKey, int charBase, int keyIndex) {
        StringBuilder builder = new StringBuilder();
        int base = offset;
        int len = desc + base;
        // A sum of exactly -1 means the length is not passed in but stored in the key table.
        boolean trick = len == -1;
        if (trick) {
            int counter = stateCounter;
            int step = counter + 125;
            stateIndex = step % 128;
            byte[] keys = byteKeys;
            if (keys == null) {
                len = (short) (shortKeys[keyBase + keyIndex] + base);
            } else {
                byte keyLength = (byte) (keys[keyBase + keyIndex] + base);
                counter += 13;
                stateIndex = counter % 128;
                len = keyLength;
            }
        }
        // A zero or negative length skips decoding and returns an empty string.
        if (len > 0) {
            int step = stateCounter + 119;
            int next = step % 128;
            stateIndex = next;
            // reslen is the starting table index, which moves down by one per decoded character.
            int reslen = keyIndex + len - 2 + keyBase;
            int adjust;
            if (trick) {
                next += 105;
                stateCounter = next % 128;
                adjust = next % 2 == 0 ? 1 : 0;
            } else {
                adjust = 0;
            }
            reslen += adjust;
            // The first character comes from charBase plus keyMask, not from the table.
            char c = (char) (charBase + keyMask);
            builder.append(c);
            for (int k = 1; k < len; k++) {
                short encrypt;
                if (byteKeys != null) {
                    encrypt = (byte) (byteKeys[reslen] + extra);
                } else {
                    encrypt = (short) (shortKeys[reslen] + extra);
                }
                reslen--;
                // Each character adds to the previous one, so a wrong table entry corrupts every
                // character after it.
                c += encrypt ^ xorKey;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    private int superHashCode() {
        return super.hashCode();
    }

}

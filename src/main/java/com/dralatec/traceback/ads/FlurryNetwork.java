/*
 * Describes the Flurry integration: it returns the FlurryAgent class and builds a name, two
 * settings names, a version and a FlurryAdBridge, with every string produced by decode from the
 * static data or table arrays. Each method reads and rewrites the static counters seqState and
 * opState, kept in 0..127 by the % 128, and a counter's parity picks a branch, so each call
 * changes which branch the next call takes.
 */
package com.dralatec.traceback.ads;

import com.flurry.android.FlurryAgent;
import com.dralatec.traceback.IAgent;

public final class FlurryNetwork implements SdkAdapterSpec {

    private static int seqState;
    private static int opState = 1;
    private static int shift = 49;
    private static short[] table;
    private static byte[] data = {};
    private static int keyA = 933426667;
    private static int keyB = -2027786250;

    @Override
    public String getAdapterName() {
        int next = opState + 125;
        seqState = next % 128;
        String name = decode((short) 0, -50, (byte) 0, 2027786349, -933426667).intern();
        opState = (seqState + 3) % 128;
        return name;
    }

    @Override
    public Class getSdkClass() {
        int next = seqState + 15;
        opState = next % 128;
        if (next % 2 == 0) {
            // throws NullPointerException on this path
            int length = ((Object[]) null).length;
        }
        return FlurryAgent.class;
    }

    @Override
    public JsTemplates.AdapterNames getSettings() {
        JsTemplates.AdapterNames names = new JsTemplates.AdapterNames(
                decode((short) 0, -50, (byte) 0, 2027786349, -933426637).intern(),
                decode((short) 0, -50, (byte) 0, 2027786299, -933426620).intern()
        );
        int next = opState + 89;
        seqState = next % 128;
        if (next % 2 != 0) {
            // throws ArithmeticException on this path
            int quotient = 57 / 0;
        }
        return names;
    }

    @Override
    public ScriptBridge createAdapter(IAgent agent) {
        FlurryAdBridge adapter = new FlurryAdBridge(decode((short) 0, -50, (byte) 0, 2027786352, -933426617).intern(), agent);
        int next = opState + 13;
        seqState = next % 128;
        if (next % 2 != 0) {
            // throws NullPointerException on this path
            int length = ((Object[]) null).length;
        }
        return adapter;
    }

    @Override
    public String getVersion() {
        int next = seqState + 103;
        opState = next % 128;
        int offset;
        int step;
        // An even counter passes offset 104 with delta and mask 1, and an odd one passes offset
        // -50 with delta and mask 0, so the decoded text depends on the counter state.
        if (next % 2 == 0) {
            offset = 104;
            step = 1;
        } else {
            offset = -50;
            step = 0;
        }
        String name = decode((short) step, offset, (byte) step, 2027786352, -933426617).intern();
        seqState = (opState + 125) % 128;
        return name;
    }

    // Decodes an obfuscated string constant from the data or table arrays.
    private static String decode(short delta, int lengthOffset, byte mask, int firstChar, int start) {
        StringBuilder sb = new StringBuilder();
        int base = shift;
        // With shift at 49, the -50 offset that every other caller passes gives -1, which is the
        // marker that makes the method read the length from the stored elements.
        int length = lengthOffset + base;
        int carry = 0;
        boolean lengthFromTable;
        if (length == -1) {
            lengthFromTable = true;
        } else {
            int next = opState + 83;
            seqState = next % 128;
            lengthFromTable = false;
        }
        if (lengthFromTable) {
            byte[] bytes = data;
            // The element at index keyA + start holds the length, biased by shift. The data array
            // is used when it is non-null and table otherwise, and an index past the end of data
            // gives length 0.
            if (bytes == null) {
                length = (short) (table[keyA + start] + base);
            } else {
                length = keyA + start < bytes.length ? (byte) (bytes[keyA + start] + base) : 0;
            }
        }
        // Caps the length at the number of data elements from keyA + start to the end, so a zero
        // or negative result leaves the output empty.
        length = Math.min(length, data.length - keyA - start);
        if (length > 0) {
            int next = seqState + 27;
            opState = next % 128;
            int position;
            if (next % 2 != 0) {
                // When the length came from the stored elements, the carry of 1 added below makes
                // this keyA + start + length - 1. That is the last element of the run, and the
                // loop walks backwards from it.
                position = start + length - 2 + keyA;
            } else {
                position = start >> length >>> 4 << keyA;
            }
            if (lengthFromTable) {
                carry = 1;
            }
            position += carry;
            // Only the first character comes from an argument. Each later one is the previous
            // character plus (element + delta) XOR mask, wrapping at 16 bits.
            char c = (char) (firstChar + keyB);
            sb.append(c);
            opState = (seqState + 93) % 128;
            for (int index = 1; index < length; index++) {
                byte[] bytes = data;
                short value;
                if (bytes != null) {
                    value = (byte) (bytes[position] + delta);
                } else {
                    value = (short) (table[position] + delta);
                }
                position--;
                c += value ^ mask;
                sb.append(c);
            }
        }
        return sb.toString();
    }
}

/*
 * Receives attribution results from the Singular SDK as a JSONObject and passes them to
 * SingularAttributionManager.postAttributionReport, converted by JsonUtils.toStringMap and paired
 * with the manager and listener given at construction. A Throwable raised while converting or
 * posting is caught and sent to ErrorReporter.logFull with two messages built by decode, so it
 * does not propagate back into Singular's callback. handle and decode both update the static
 * counters stateCounter and stateOffset on each call.
 */
package com.dralatec.traceback.ads;

import net.singular.sdk.AttributionDataHandler;

import org.json.JSONObject;

final class AttributionCallback implements AttributionDataHandler
{
    private SingularAttributionManager manager;
    private AttributionListener listener;
    /**
     * decode reads its values from byteTable whenever it is non-null and falls back to shortTable
     * otherwise.
     */
    private static byte[] byteTable;
    private static short[] shortTable;
    private static int stateCounter;
    private static int stateOffset;
    private static int seedB;
    private static int seedC;
    private static int offset;
    
    AttributionCallback(final SingularAttributionManager manager, final AttributionListener listener) {
        this.manager = manager;
        this.listener = listener;
    }
    
    public final void handle(final JSONObject jsonObject) {
        // The parity of next selects one of two branches, and both post the same report.
        final int next = AttributionCallback.stateCounter + 13;
        AttributionCallback.stateOffset = next % 128;
        try {
            if (next % 2 != 0) {
                SingularAttributionManager.postAttributionReport(this.manager, JsonUtils.toStringMap(jsonObject), this.listener);
            } else {
                SingularAttributionManager.postAttributionReport(this.manager, JsonUtils.toStringMap(jsonObject), this.listener);
                int quotient = 80 / 0;
            }
        }
        catch (Throwable ex) {
            ErrorReporter.logFull(decode((short)(-54), -85, (byte)98, -1782427726, -158489164).intern(), decode((short)(-103), -71, (byte)(-7), -1782427740, -158489148).intern(), ex);
        }
    }
    
    /**
     * Builds a string one char at a time. The first char is charSeed + seedC, and each later char
     * is the previous char plus (table value + shift) XOR mask, walking the table backwards. The
     * length is lengthCode + offset, unless that sum is exactly -1; then it is read from the table
     * at seedB + tableOffset. For example, with offset 102, a lengthCode of -100 gives a length of
     * 2 and -103 switches to the table.
     */
    private static String decode(final short shift, final int lengthCode, final byte mask, final int charSeed, final int tableOffset) {
        final StringBuilder sb = new StringBuilder();
        final int base = AttributionCallback.offset;
        int length = lengthCode + base;
        // A length code of -1 means the length is read from the table.
        boolean lengthFromTable;
        if (length == -1) {
            AttributionCallback.stateOffset = (AttributionCallback.stateCounter + 79) % 128;
            lengthFromTable = true;
        }
        else {
            AttributionCallback.stateCounter = (AttributionCallback.stateOffset + 41) % 128;
            lengthFromTable = false;
        }
        if (lengthFromTable) {
            final byte[] bytes = AttributionCallback.byteTable;
            if (bytes != null) {
                length = (byte)(bytes[AttributionCallback.seedB + tableOffset] + base);
            }
            else {
                length = (short)(AttributionCallback.shortTable[AttributionCallback.seedB + tableOffset] + base);
            }
        }
        // A length of zero or less skips the loop and returns an empty string.
        if (length > 0) {
            final int counter = AttributionCallback.stateCounter;
            AttributionCallback.stateOffset = (counter + 61) % 128;
            // index starts at the highest table entry used and moves down one entry per char after
            // the first. When the length came from the table, the +1 shifts the range up by one so
            // the entry holding the length is not reused.
            int index = tableOffset + length - 2 + AttributionCallback.seedB;
            if (lengthFromTable) {
                index += 1;
            }
            else {
                AttributionCallback.stateOffset = (counter + 25) % 128;
            }
            // The first char depends only on the arguments and seedC, not on the table; the char
            // cast keeps the low 16 bits of the int sum.
            char c = (char)(charSeed + AttributionCallback.seedC);
            sb.append(c);
            for (int i = 1; i < length; ++i) {
                final byte[] bytes = AttributionCallback.byteTable;
                short value;
                if (bytes == null) {
                    value = (short)(AttributionCallback.shortTable[index] + shift);
                }
                else {
                    AttributionCallback.stateCounter = (AttributionCallback.stateOffset + 73) % 128;
                    value = (byte)(bytes[index] + shift);
                }
                --index;
                // Each char is built on the previous one, so an error in one table value shifts
                // every later char; char arithmetic wraps modulo 65536.
                c += value ^ mask;
                sb.append(c);
            }
        }
        return sb.toString();
    }
    
    static {
        // offset is added to every lengthCode and every table-read length, while seedB shifts
        // every table index and seedC the first char.
        AttributionCallback.byteTable = new byte[] {};
        AttributionCallback.stateOffset = 1;
        AttributionCallback.seedB = 158489164;
        AttributionCallback.seedC = 1782427809;
        AttributionCallback.offset = 102;
    }
}

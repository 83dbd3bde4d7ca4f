/*
 * Holds one trace entry in public mutable fields and formats it in toString, placing each field
 * after a label produced by the private decode routine on every call. Both methods advance two
 * static counters modulo 128, and these are shared by all instances.
 */
package com.dralatec.traceback.ads;

/**
 * A single trace entry and its text representation.
 */
public final class TraceRecord {

    public String severity;
    public String module;
    public TraceTag tag;
    public String message;
    public long timestamp;
    // Shift applied to every character while decoding
    private static int charShift = 59;
    // Branch-state counters
    private static int flowSeed;
    private static int flowState = 1;

    /**
     * @return  The formatted string representation of the object
     */
    @Override
    public final String toString() {
        // The output order is module, severity, message, timestamp, tag, each after its decoded
        // label; a null field prints as the text null, as StringBuilder does.
        String formatted = new StringBuilder()
                .append(decode(11, 150, 5, true, "").intern())
                .append(module).append(decode(9, 140, 9, true, "").intern())
                .append(severity)
                .append(decode(12, 146, 2, false, "").intern()).append(message)
                .append(decode(12, 150, 5, true, "").intern()).append(timestamp)
                .append(decode(11, 145, 4, false, "").intern()).append(tag).toString();
        int i = flowSeed + 11;
        flowState = i % 128;
        int p = i % 2;
        return formatted;
    }

    // Shifts, rotates and optionally reverses the characters of an encoded string
    private static String decode(int length, int offset, int rotation, boolean reverse, String source) {
        Object data = source;
        int i = flowSeed + 101;
        flowState = i % 128;
        int p = i % 2;
        if (source != null) {
            int j = flowSeed + 77;
            flowState = j % 128;
            int q = j % 2;
            data = source.toCharArray();
        }
        char[] chars = (char[]) data;
        // Clamping length to the source and rotation to length makes a short or empty source give
        // a shorter or empty result rather than an index error.
        length = Math.min(length, chars.length);
        rotation = Math.min(rotation, length);
        char[] result = new char[length];
        int k = flowSeed + 7;
        flowState = k % 128;
        int r = k % 2;
        int index = 0;
        while (index < length) {
            int m = flowSeed + 33;
            flowState = m % 128;
            if (m % 2 == 0) {
                result[index] = (char) (chars[index] * offset);
                result[index] >>= charShift;
                index += 112;
            } else {
                // Each char becomes char + offset - charShift, e.g. offset 150 turns 65 into 65 +
                // 150 - 59 = 156.
                result[index] = (char) (chars[index] + offset);
                result[index] -= charShift;
                index++;
            }
        }
        // Rotates left by rotation, e.g. with length 5 and rotation 2, result[2..4] moves to the
        // front and result[0..1] to the end.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
        }
        // Reversal runs after the rotation, so swapping the two steps would give a different
        // string.
        if (reverse) {
            char[] reversed = new char[length];
            for (int n = 0; n < length; n++) {
                reversed[n] = result[length - n - 1];
            }
            result = reversed;
        }
        return new String(result);
    }

}

/*
 * A runnable that delivers one attribution result: it calls the listener's report with a constant
 * label from decodeString, the String fields that AdjustTracker.collectFields reads from the
 * attribution, and the Adjust advertising id or null.
 */
package com.dralatec.traceback.ads;

import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.SafeRunnable;

/**
 * Passes the Adjust attribution data and advertising id to the callback.
 */
final class AttributionCallbackParams extends SafeRunnable {

    private AttributionListener listener;
    private AdjustAttribution attribution;

    AttributionCallbackParams(AttributionListener callback, AdjustAttribution attribution) {
        this.listener = callback;
        this.attribution = attribution;
    }

    @Override
    public void safeRun() {
        listener.report(
                decodeString((short) -79, -78, (byte) -1, 1101093874, -1978969453)
                        .intern(),
                AdjustTracker.collectFields(attribution),
                AdjustTracker.getAdid());
    }
    private static int offset = 80;
    private static byte[] byteTable = new byte[]{69, 0};
    private static int seedA = 1978969453;
    private static int seedB = -1101093777;
    private static short[] keyTable;

    // Decodes a string whose chars are built up from the first char and the table entries, read backwards.
    private static String decodeString(short key, int lengthKey, byte key2, int key3,
                                       int key4) {
        StringBuilder res = new StringBuilder();
        // For the call in safeRun, -78 plus offset 80 gives a length of 2, so the table lookup
        // below is skipped.
        int len = lengthKey + offset;
        // A sum of -1 takes the length from byteTable, or from keyTable when byteTable is null, at
        // index seedA + key4; pos then starts one entry further along.
        boolean lengthFromTable = len == -1;
        if (lengthFromTable) {
            if (byteTable != null) {
                len = (byte) (byteTable[seedA + key4] + offset);
            } else {
                len = (short) (keyTable[seedA + key4] + offset);
            }
        }
        if (len > 0) {
            // pos starts at the last entry needed and falls by one per char. With len 2 and key4
            // equal to -seedA, as in safeRun, pos is 0.
            int pos = key4 + len - 2 + seedA + (lengthFromTable ? 1 : 0);
            char ch = (char) (key3 + seedB);
            res.append(ch);
            for (int i = 1; i < len; i++) {
                if (byteTable != null) {
                    // Each later char adds (entry + key) XOR key2 to the previous char, wrapping
                    // at 16 bits through the char cast.
                    ch = (char) (ch + ((byte) (byteTable[pos] + key) ^ key2));
                } else {
                    ch = (char) (ch + ((short) (keyTable[pos] + key) ^ key2));
                }
                pos--;
                res.append(ch);
            }
        }
        return res.toString();
    }

}

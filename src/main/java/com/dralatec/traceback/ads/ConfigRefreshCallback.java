/*
 * Callback that AdsInitTask registers with SdkConfigManager. When it fires, it replaces
 * provider.loaders with the current config, logs, and removes every ad whose key now matches
 * isLoaded. decodeMixed builds the log text from the static char table.
 */
package com.dralatec.traceback.ads;

import java.nio.charset.Charset;

final class ConfigRefreshCallback implements TaskCallback {
    /**
     * No code in this class writes flagA, flagB or shiftB. With flagB true, decodeMixed always
     * takes the byte branch.
     */
    private static boolean flagA = true;
    private static int     shiftB = 12;
    private static boolean flagB = true;
    private static char[]  charTable = {};
    private AdsInitTask initTask;

    ConfigRefreshCallback(AdsInitTask initTask) {
        this.initTask = initTask;
    }

    @Override
    public final void onReady() {
        // Loaders must be refreshed before removeUnloadedAds, because isLoaded reads them to
        // choose which ads go.
        initTask.provider.loaders = SdkConfigManager.getInstance().getConfig();
        SdkLog.debug(decodeMixed(127, null, null, "").intern(), decodeMixed(127, null, null, "").intern());
        AdsProvider.removeUnloadedAds(initTask.provider);
    }

    // Reads the source backwards as indexes into the char table; flagB selects bytes, flagA chars, else ints.
    private static String decodeMixed(int k, int[] keyTable, String keyStr, String encoded) {
        // In the byte branch k is added to each index; in the other branches it is subtracted, and
        // shiftB is subtracted from every table char. Bytes are signed, so an ISO-8859-1 char 0xC8
        // reads as -56, and with k 127 that gives index 71.
        byte[] keyBytes = encoded != null ? encoded.getBytes(Charset.forName("ISO-8859-1")) : null;
        char[] encodedChars = keyStr != null ? keyStr.toCharArray() : null;
        char[] table = charTable;
        int shift = shiftB;
        if (flagB) {
            int length = keyBytes.length;
            char[] result = new char[length];
            for (int counter = 0; counter < length; counter++) {
                result[counter] = (char) (table[keyBytes[length - 1 - counter] + k] - shift);
            }
            return new String(result);
        }
        if (flagA) {
            int lengthEnc = encodedChars.length;
            char[] result = new char[lengthEnc];
            for (int counter = 0; counter < lengthEnc; counter++) {
                result[counter] = (char) (table[encodedChars[lengthEnc - 1 - counter] - k] - shift);
            }
            return new String(result);
        }
        int lengthKey = keyTable.length;
        char[] result3 = new char[lengthKey];
        for (int counter = 0; counter < lengthKey; counter++) {
            result3[counter] = (char) (table[keyTable[lengthKey - 1 - counter] - k] - shift);
        }
        return new String(result3);
    }
}

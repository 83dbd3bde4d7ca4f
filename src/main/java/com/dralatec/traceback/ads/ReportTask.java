/*
 * Runs as a task after Singular delivers attribution data. It calls listener.report with a name
 * string from decodeText, the attribution parameter map and null, then marks the manager as
 * attributed so SingularRetryTask stops trying. decodeText XORs each encoded char with one entry
 * of a four-char rolling key, which CharMixer.mix updates per position, and with three static
 * keys.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class ReportTask extends SafeRunnable {
    private SingularAttributionManager manager;
    private AttributionListener listener;
    private Map params;
    private static int stateCounter;
    private static int stateOffset = 1;
    private static long longKey = 5814331968991746492L;
    private static char charKey;
    private static int intKey;

    ReportTask(SingularAttributionManager manager, AttributionListener listener, Map params) {
        this.manager = manager;
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void safeRun() throws Exception {
        stateOffset = (stateCounter + 3) % 128;
        // markAttributed comes after report, so the manager is flagged only if report returns
        // without throwing.
        listener.report(decodeText('\u5b91', "", 0, "", "").intern(), params, null);
        SingularAttributionManager.markAttributed(manager);
    }

    /**
     * Copies originalKey into a working key whose first char is XORed with charXor, and
     * originalText into a state array whose third char is raised by indexOffset. CharMixer.mix
     * then updates both before each output char. originalKey needs at least one char and
     * originalText at least three, or the indexing below fails.
     */
    private static String decodeText(char charXor, String originalKey, int indexOffset, String originalText, String encodedText) {
        stateOffset = (stateCounter + 55) % 128;
        char[] encoded = encodedText != null ? encodedText.toCharArray() : null;
        char[] mixState = null;
        if (originalText != null) {
            stateCounter = (stateOffset + 51) % 128;
            mixState = originalText.toCharArray();
        }

        char[] decodedKey = (originalKey != null ? originalKey.toCharArray() : null).clone();
        char[] indexArray = mixState.clone();

        decodedKey[0] = (char) (charXor ^ decodedKey[0]);
        indexArray[2] += (char) indexOffset;
        int length = encoded.length;
        char[] decodedText = new char[length];

        for (int i = 0; i < length; i++) {
            stateCounter = (stateOffset + 35) % 128;
            CharMixer.mix(decodedKey, indexArray, i);
            // The XOR with longKey promotes the expression to long, and the char cast keeps only
            // its low 16 bits, so only the low bits of longKey and intKey affect the result.
            decodedText[i] = (char) (encoded[i] ^ decodedKey[(i + 3) % 4] ^ longKey ^ intKey ^ charKey);
        }
        String result = new String(decodedText);
        int next = stateCounter + 9;
        stateOffset = next % 128;
        if (next % 2 == 0) {
            int quotient = 74 / 0;
        }
        return result;
    }
}

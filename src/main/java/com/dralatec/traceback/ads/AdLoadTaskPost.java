/*
 * Finishes a load that AdLoadTask chose, running on the connector handler. It marks the ad loaded,
 * reports SUCCESS on the main thread and logs the ad's name. If that throws, onThrowableCaught
 * writes false into the ad's stored JSON, reports FAILED, and logs both an error and a warning.
 * The ad, key and provider are all read through the AdLoadTask that created this task.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONException;

final class AdLoadTaskPost extends SafeRunnable {
    /**
     * shiftKey is subtracted from every char in decodeShifted, so each char moves by key minus
     * 135. For key 237 that is a shift of 102.
     */
    private static final int shiftKey = 135;
    private AdLoadTask outer;

    AdLoadTaskPost(AdLoadTask outer) {
        this.outer = outer;
    }

    @Override
    public final void safeRun() {
        AdComponent ad = outer.ad;
        ad.markLoaded();
        AdsProvider provider = outer.provider;
        ThreadPoster.runOnMainThread(new ConnectorPayloadTask(provider.connectorListener, outer.adKey, TrackedConnector.PayloadType.SUCCESS));
        SdkLog.debug(decodeShifted(6, 237, 16, false, "").intern(), outer.ad.getName() + decodeShifted(32, 236, 35, false,
                "").intern());
    }

    @Override
    public void onThrowableCaught(Throwable t) {
        try {
            // The entry read here was stored by AdLoadTask before this task was posted. A
            // JSONException from put is only logged, so the FAILED status and the reports below
            // still run.
            this.outer.provider.getAdsJson().get(this.outer.ad.getKey()).put(decodeShifted(4, 244, 4,
                    true, "").intern(), false);
        } catch (JSONException exception) {
            SdkLog.error(decodeShifted(6, 237, 16, false, "").intern(), decodeShifted(10, 233, 44, true, "").intern(), exception);
        }
        ThreadPoster.runOnMainThread(new ConnectorStatusTask(this.outer.provider.connectorListener, this.outer.adKey, TrackedConnector.EntryStatus.FAILED));
        ErrorReporter.logWithStack(decodeShifted(6, 237, 16, false, "").intern(), new StringBuilder().append(decodeShifted(16, 233, 19, false, "").intern()).append(this.outer.ad.getName()).append(decodeShifted(3, 235, 10, false, "").intern()).toString(), t, true, true, true);
        SdkLog.warn(decodeShifted(5, 228, 9, true, "").intern(), new StringBuilder().append(decodeShifted(26, 227, 44, true, "").intern()).append(this.outer.ad.getName()).append(decodeShifted(1, 230, 11, false, "").intern()).toString());
    }

    // Shifts each char, rotates the result by offset and optionally reverses it.
    private static String decodeShifted(int offset, int key, int length, boolean useReverseKey, String input) {
        // Steps run in a fixed order: shift, then rotate left by offset, then optionally reverse.
        // For length 5 and offset 2, "abcde" becomes "cdeab", and with reversal "baedc". The input
        // must have at least length chars.
        char[] inputChars = input != null ? input.toCharArray() : null;
        char[] output = new char[length];
        for (int i = 0; i < length; i++) {
            output[i] = (char) (inputChars[i] + key);
            output[i] = (char) (output[i] - shiftKey);
        }
        if (offset > 0) {
            char[] tmp = new char[length];
            System.arraycopy(output, 0, tmp, 0, length);
            System.arraycopy(tmp, 0, output, length - offset, offset);
            System.arraycopy(tmp, offset, output, 0, length - offset);
        }
        if (useReverseKey) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = output[length - i - 1];
            }
            output = reversed;
        }
        return new String(output);
    }
}

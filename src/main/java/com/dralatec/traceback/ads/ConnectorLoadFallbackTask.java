/*
 * Main-thread fallback that ConnectorLoadTask posts when isAdValid rejects a connector. If
 * adsStrings has no entry for the connector's key, it reports an INFO payload and stores a fresh
 * JSON snapshot with a false flag in adsJson. It then copies the connector listener's status text
 * into adsStrings and logs that status. If an entry already exists, nothing happens.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

final class ConnectorLoadFallbackTask extends SafeRunnable {
    private static char[]   charTable = {};
    private ConnectorLoadTask outer;

    ConnectorLoadFallbackTask(ConnectorLoadTask outer) {
        this.outer = outer;
    }

    @Override
    public void safeRun() {
        // The first recorded failure for a key wins. Later fallbacks for the same key do nothing.
        if (!this.outer.provider.getAdsStrings().containsKey(this.outer.connector.getKey())) {
            ThreadPoster.runOnMainThread(new ConnectorPayloadTask(this.outer.provider.connectorListener, this.outer.connector.getKey(), TrackedConnector.PayloadType.INFO));
            JSONObject json = AdsProvider.buildAdJson(this.outer.connector);
            try {
                // A JSONException here is dropped, so the snapshot is still stored, without the
                // flag.
                json.put(decodeSeq(new int[]{}, "", true).intern(), false);
            } catch (JSONException ignored) {}
            this.outer.provider.getAdsJson().put(this.outer.connector.getKey(), json);
            String status = this.outer.provider.connectorListener.getStatus(this.outer.connector.getKey());
            // Storing the status, even a null one, puts the key in the map, so the check above
            // skips this key next time.
            this.outer.provider.getAdsStrings().put(this.outer.connector.getKey(), status);
            ErrorReporter.logWithStack(decodeSeq(new int[]{}, "", true).intern(), status, null, true, true, true);
        }
    }

    // seq holds table offset, length, subtrahend and rotation.
    private static String decodeSeq(int[] seq, String startValue, boolean clockwise) {
        // Order: copy seq[1] chars from charTable at seq[0], optionally chain them, rotate left by
        // seq[3], reverse if clockwise, and subtract seq[2]. In the chain step each char is
        // doubled, plus 1 when its byte is 1, minus the previous result. For example, 10 and 12
        // with bytes 1 and 0 give 21, then 3. Rotating "wxyz" by 1 gives "xyzw".
        byte[] encrypted = startValue != null ? startValue.getBytes(Charset.forName("ISO-8859-1")) : null;
        char[] output = new char[seq[1]];
        char previous = 0;
        System.arraycopy(charTable, seq[0], output, 0, seq[1]);
        if (encrypted != null) {
            char[] decrypted = new char[output.length];
            for (int i = 0; i < decrypted.length; i++) {
                if (encrypted[i] == 1) {
                    decrypted[i] = (char) ((output[i] << 1) + 1 - previous);
                } else {
                    decrypted[i] = (char) ((output[i] << 1) - previous);
                }
                previous = decrypted[i];
            }
            output = decrypted;
        }
        if (seq[3] > 0) {
            char[] shifted = new char[output.length];
            System.arraycopy(output, 0, shifted, 0, seq[1]);
            System.arraycopy(shifted, 0, output, seq[1] - seq[3], seq[3]);
            System.arraycopy(shifted, seq[3], output, 0, seq[1] - seq[3]);
        }
        if (clockwise) {
            char[] reversed = new char[output.length];
            for (int i = 0; i < seq[1]; i++) {
                reversed[i] = output[seq[1] - i - 1];
            }
            output = reversed;
        }
        if (seq[2] > 0) {
            for (int i = 0; i < seq[1]; i++) {
                output[i] = (char) (output[i] - seq[2]);
            }
        }
        return new String(output);
    }
}

/*
 * Delivers one batch of attribution data to the listener, together with a freshly read AppsFlyer
 * UID, and then marks the manager's dataSent so RetryTask stops. Both the listener wrapper and
 * RetryTask build it.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class ConversionCallbackTask extends SafeRunnable {
    private static long decodeKey = 6272473392878329129L;

    private AttributionManager manager;
    private AttributionListener callback;
    private Map conversionData;
    private Context appContext;

    ConversionCallbackTask(AttributionManager manager, AttributionListener callback,
                           Map conversionData, Context appContext) {
        this.manager = manager;
        this.callback = callback;
        this.conversionData = conversionData;
        this.appContext = appContext;
    }

    @Override
    public final void safeRun() throws Exception {
        callback.report(decodeString("").intern(), conversionData,
            AttributionManager.getAppsFlyerUid(appContext));
        // This line runs only after report returns; if report throws, dataSent stays false and the
        // retry path can still report.
        manager.dataSent = true;
    }

    // The first char is the per-string key for the rest
    private static String decodeString(String encoded) {
        char[] cArr = encoded != null ? encoded.toCharArray() : null;
        char c = cArr[0];
        char[] cArr2 = new char[cArr.length - 1];
        for (int i = 1; i < cArr.length; i++) {
            // Each char is XORed with its index times the leading char and with decodeKey, and
            // only the low 16 bits are kept.
            cArr2[i - 1] = (char) (cArr[i] ^ i * c ^ decodeKey);
        }
        return new String(cArr2);
    }
}

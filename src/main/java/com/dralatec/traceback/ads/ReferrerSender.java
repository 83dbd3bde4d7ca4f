/*
 * Reports a stored referrer to an attribution listener once, then clears it. ReferrerTracker.start
 * builds this with the value read from preferences and posts it to the main thread. safeRun puts
 * the raw referrer under one key and adds the key-value pairs parsed from it. It then reports that
 * map and writes null back through ReferrerTracker.saveReferrer.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;
import java.util.Map;

final class ReferrerSender extends SafeRunnable {

    private static char seedChar = '\u8c4e';
    private static int seedInt;
    private static long seedLong;
    private String referrer;
    private AttributionListener callback;
    private Context context;

    /**
     * Constructor.
     *
     * @param referrer Referrer to send.
     * @param callback The {@link AttributionListener} to use.
     * @param context The {@link Context} to use.
     */
    ReferrerSender(String referrer, AttributionListener callback, Context context) {
        this.referrer = referrer;
        this.callback = callback;
        this.context = context;
    }

    /** {@inheritDoc} */
    @Override
    public void safeRun() {
        // A null referrer means nothing is stored, so nothing is reported and preferences stay
        // untouched.
        if (referrer == null) {
            return;
        }

        Map<String, String> data = new HashMap<>();
        data.put(decode('\0', "", 0, "\0\0\0\0", "").intern(), referrer);

        Map<String, String> referParams = ReferrerTracker.parseParams(referrer);
        // Parsed pairs are added after the raw entry, so a parsed key equal to that entry's key
        // replaces the raw referrer.
        data.putAll(referParams);

        callback.report(decode('\uecd7', "", 0, "\0\0\0\0", "").intern(), data, null);

        // Clearing runs only after report returns, so a report that throws leaves the referrer
        // stored for a later start; clearing also lets handleIntent store a new one.
        ReferrerTracker.saveReferrer(context, null);
    }

    // Decodes an obfuscated string constant.
    private static String decode(char mask, String state, int shift, String key, String data) {
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] block = stateChars.clone();
        char[] counter = keyChars.clone();
        block[0] = (char) (mask ^ block[0]);
        counter[2] += (char) shift;
        int length = dataChars.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            CharMixer.mix(block, counter, index);
            result[index] = (char) (dataChars[index] ^ block[(index + 3) % 4] ^ seedLong ^ seedInt ^ seedChar);
        }
        return new String(result);
    }

}

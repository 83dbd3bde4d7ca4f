/*
 * Keeps one referrer string in shared preferences and feeds it into attribution reporting.
 * handleIntent stores the referrer extra from an incoming intent only when none is stored yet, so
 * the first value wins until it is cleared. start later reads it back and posts a ReferrerSender
 * to the main thread, which reports it and clears it with saveReferrer(context, null). The same
 * key is used for the intent extra, the read, the write and the existence check.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracks a referrer received through an intent and reports it.
 */
public final class ReferrerTracker implements AttributionProvider {

    private static char[] encodedChars = {};
    private static long keyFactor = -8434192348568221662L;

    /** {@inheritDoc} */
    @Override
    public void start(Context context, AttributionListener callback) {
        SharedPreferences preferences = StringUtils.getPreferences(context);
        String referrer = preferences.getString(decode(68, '\udd11', 8).intern(), null);

        ThreadPoster.postToMain(new ReferrerSender(referrer, callback, context));
    }

    /** {@inheritDoc} */
    @Override
    public String getName() {
        return decode(0, '\0', 17).intern();
    }

    /** {@inheritDoc} */
    @Override
    public String getValue() {
        // The referrer leaves only through the listener report, not through this value.
        return null;
    }

    static Map<String, String> parseParams(String referrer) {
        Map<String, String> params = new HashMap<>();

        String[] referParams = referrer.split(decode(17, '\0', 1).intern());
        for (String referParam : referParams) {
            try {
                // A segment without the inner separator has no pair[1], so the index exception is
                // logged and only that segment is skipped. Text past pair[1] is dropped, and a
                // repeated key keeps its last value. Both separators are regular expressions, as
                // String.split requires.
                String[] pair = referParam.split(decode(18, '\0', 1).intern());

                params.put(pair[0], pair[1]);
            } catch (Exception e) {
                SdkLog.error(decode(19, '\ubaf9', 26).intern(),
                        decode(45, '\0', 23).intern() + referParam,
                        e);
            }
        }

        return params;
    }

    static void saveReferrer(Context context, String referrer) {
        SharedPreferences preferences = StringUtils.getPreferences(context);
        preferences.edit().putString(decode(68, '\udd11', 8).intern(), referrer).apply();
    }

    /**
     * Stores the referrer carried by the given intent, unless one is already stored.
     *
     * @param context The {@link Context} to use.
     * @param intent The {@link Intent} to use.
     */
    public static void handleIntent(Context context, Intent intent) {
        if (intent == null) return;

        // Failures, including preference access, are logged instead of reaching the caller.
        try {
            if (!hasReferrer(context)) {
                String referrer = intent.getStringExtra(decode(68, '\udd11', 8).intern());

                if (referrer != null) {
                    saveReferrer(context, referrer);
                }
            }
        } catch (Throwable e) {
            SdkLog.warn(decode(19, '\ubaf9', 26).intern(), decode(76, '\u69e9', 33).intern());
            SdkLog.error(decode(19, '\ubaf9', 26).intern(), decode(109, '\0', 8).intern(), e);
        }
    }

    private static boolean hasReferrer(Context context) {
        SharedPreferences preferences = StringUtils.getPreferences(context);
        return preferences.getString(decode(68, '\udd11', 8).intern(), null) != null;
    }

    // Decodes an obfuscated string constant.
    private static String decode(int offset, char mask, int length) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // Each char comes from encodedChars starting at offset, XORed with index times
            // keyFactor and with mask; the cast keeps only the low 16 bits.
            chars[index] = (char) (encodedChars[offset + index] ^ index * keyFactor ^ mask);
        }
        return new String(chars);
    }

}

/*
 * Reports Adjust attribution data to a listener, and reads an app token and the advertising id
 * from the Adjust SDK. start builds a retry task, then posts a GetAttributionParams to the main
 * looper. That runnable and the retry task each poll Adjust's default instance. When an
 * attribution exists, they post an AttributionCallbackParams and null out mainHandler and
 * retryTask. Otherwise they reschedule retryTask 5000 ms later. Constant strings pass through
 * decryptString, which uses the class key decryptKey.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.Constants;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads attribution data, the app token and the advertising id from the Adjust SDK.
 */
public final class AdjustTracker implements AttributionProvider {

    /**
     * Read while holding the AdjustTracker.class lock before each 5000 ms reschedule; when false,
     * polling stops after the current attempt.
     */
    boolean retryEnabled = true;
    /**
     * Shared with both polling runnables, which post retries through it and set it to null once
     * attribution is delivered.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());
    Runnable retryTask;

    private static long decryptKey = -5033574794717298827L;

    private ReflectionProvider helper = new ReflectionProvider();

    @Override
    public final void start(Context context, final AttributionListener callback) {
        final AdjustTracker tracker = this;
        // Written through tracker so the anonymous runnable updates the outer fields; on a null
        // attribution it reposts itself, so it keeps polling until Adjust returns one.
        retryTask = new SafeRunnable() {
            @Override
            public void safeRun() {
                try {
                    AdjustAttribution attribution = Adjust.getDefaultInstance().getAttribution();
                    if (attribution != null) {
                        if (attribution != null) {
                            ThreadPoster.runOnMainThread(new AttributionCallbackParams(callback, attribution));
                        }

                        // Disposing everything!!
                        tracker.mainHandler = null;
                        tracker.retryTask = null;
                    } else {
                        synchronized (AdjustTracker.class) {
                            if (tracker.retryEnabled) {
                                tracker.mainHandler.postDelayed(tracker.retryTask, 5000);
                            }
                        }
                    }
                } catch (Throwable e) {
                }
            }
        };

        // retryTask is assigned before this post, so a first attempt that finds no attribution has
        // a task to reschedule.
        new Handler(Looper.getMainLooper()).post(new GetAttributionParams(this, callback));
    }

    @Override
    public final String getName() {
        return decryptString(
                ""
        ).intern();
    }

    @Override
    public final String getValue() {
        helper.prepare();
        // prepare runs first; then the string fields of Adjust's Constants class are searched for
        // one matching a pattern.
        String appToken = ReflectionUtils.findStringFieldByPattern(
                Constants.class, 
                decryptString(
                        ""
                ).intern());

        // A null or empty token yields null; otherwise the first match of a second pattern within
        // the token is returned.
        return TextUtils.isEmpty(appToken) ? null :
                StringUtils.findFirstMatch(
                        appToken,
                        decryptString(
                                ""
                        ).intern());
    }

    /**
     * Non-null field values are cast to String; a field that is inaccessible or holds a non-String
     * throws and is skipped. The map therefore keys only readable String fields by field name.
     */
    static Map<String, String> collectFields(Object attribution) {
        Map<String, String> ret = new HashMap<String, String>();
        Field[] fields = attribution.getClass().getDeclaredFields();
        for(Field field : fields) {
            try {
                if(field.get(attribution) != null) {
                    ret.put(field.getName(), (String) field.get(attribution));
                }
            } catch (Exception e) {
            }
        }

        return ret;
    }

    /**
     * Any Throwable from the SDK is logged and swallowed, so callers get null instead of an
     * exception.
     */
    static String getAdid() {
        String ret = null;
        try {
            ret = Adjust.getAdid();
        } catch (Throwable t) {
            SdkLog.error(decryptString(
                    ""
            ).intern(), decryptString(
                    ""
            ).intern(), t);
        }
        return ret;
    }

    // Decodes an encoded string constant; the first four decoded chars serve as the key.
    private static String decryptString(String encrypted) {
        char[] enc = encrypted != null ? encrypted.toCharArray() : null;
        char[] dec = CharPermuter.permute(decryptKey, enc);
        for(int i = 4 ; i < dec.length ; i++) {
            // The long XOR is cut to its low 16 bits by the char cast; for example, index 5 uses
            // dec[1] and decryptKey times one.
            dec[i] = (char)(dec[i] ^ dec[i % 4] ^ (i - 4) * decryptKey);
        }
        return new String(dec, 4, dec.length - 4);
    }
}

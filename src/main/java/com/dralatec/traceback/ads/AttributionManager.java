/*
 * Connects the app to the AppsFlyer SDK and passes its install attribution data on to an
 * AttributionListener. start posts an InitTask, which places a ConversionListenerWrapper in front
 * of the SDK's current conversion listener. Five seconds later it posts a RetryTask, which builds
 * the data itself from the referrer or a stored payload if the listener has delivered nothing.
 * Both paths end in a ConversionCallbackTask on the main thread, which reports the data with the
 * AppsFlyer UID and sets dataSent. The tasks share dataSent, listenerRegistered and retryCount
 * through the manager instance, and the static helpers here parse referrer strings and JSON
 * payloads and rebuild string constants from tables.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AttributionManager implements AttributionProvider {
    /**
     * Each string constant is a run of this table, picked out in decode by an offset and a length.
     */
    private static char[] stringTable = {};
    /**
     * Mixed into every char by decode together with the char's index, so equal table chars decode
     * to different values at different positions.
     */
    private static long stringKey = -8150057409881925427L;

    /**
     * Subtracted from each table lookup in decodeListenerString.
     */
    private static int listenerCharShift = 132;
    /**
     * These two flags pick the input that decodeListenerString reads: bytes when
     * listenerBytesInput is set, otherwise ints when listenerCharsInput is false, otherwise chars.
     */
    private static boolean listenerBytesInput = true;
    private static boolean listenerCharsInput = true;
    private static char[] listenerCharTable = {};

    /**
     * Set by ConversionCallbackTask after a report returns; RetryTask does nothing once it is
     * true.
     */
    boolean dataSent = false;
    /**
     * Set by InitTask only after the wrapper step ends without error; RetryTask does nothing until
     * it is true, so a failed hook also turns off the fallback.
     */
    boolean listenerRegistered = false;
    /**
     * Counts RetryTask runs; reposting stops once it reaches 20.
     */
    int retryCount = 0;
    /**
     * Supplies the ReflectionUtils that InitTask uses to find the SDK's listener field.
     */
    ReflectionProvider toolkit = new ReflectionProvider();

    @Override
    public final void start(Context appContext, AttributionListener callback) {
        // The hook runs on the main thread at once, and the retry follows five seconds later; the
        // retry acts only if the hook succeeded and nothing has been reported.
        new Handler(Looper.getMainLooper()).post(new InitTask(this, appContext, callback));

        // Start the retry task
        new Handler(Looper.getMainLooper()).postDelayed(new RetryTask(this, appContext, callback), 5000L);
    }

    /**
     * Adds the AppsFlyer UID to the event JSON under a fixed key; a JSONException is logged rather
     * than thrown, and with org.json a null UID removes the key instead of storing a value.
     */
    public static void putUid(Context appContext, JSONObject eventValues) {
        try {
            eventValues.put(decode(0, '\0', 3).intern(), getAppsFlyerUid(appContext));
        } catch (JSONException e) {
            ErrorReporter.logException(decode(3, '\udb10', 18).intern(), decode(21, '\u9889', 27).intern(), e);
        }
    }

    /**
     * Catching Throwable also covers linkage errors, so the caller gets null after a logged
     * failure instead of an exception.
     */
    static String getAppsFlyerUid(Context appContext) {
        String afUid;
        try {
            afUid = AppsFlyerLib.getInstance().getAppsFlyerUID(appContext);
        } catch (Throwable e) {
            ErrorReporter.logToSink(decode(3, '\udb10', 18).intern(),
                decode(48, '\ude99', 27).intern(),
                decode(75, '\ua8b7', 9).intern(), e, null, true);
            return null;
        }
        return afUid;
    }

    @Override
    public final String getName() {
        return decode(84, '\u5e02', 9).intern();
    }

    @Override
    public final String getValue() {
        // The split uses a one-char regex; the second piece is returned, or the whole string when
        // no separator occurs, so parts [a, b, c] give b.
        String[] split = AppsFlyerLib.getInstance().getSdkVersion().split(decode(93, '\0', 1).intern());
        if (split.length <= 1) {
            return split[0];
        }
        return split[1];
    }

    /**
     * Splits the referrer into parts on one separator and cuts each part at the first occurrence
     * of a second separator into key and value, keeping the order of first appearance.
     */
    static Map<String, String> parseReferrer(Context appContext, String referrer) {
        Map<String, String> parsed = new LinkedHashMap<>();
        String[] parts = referrer.split(decode(130, '\0', 1).intern());
        boolean needsConversion = false;
        for (String part : parts) {
            int indexOf = part.indexOf(decode(131, '\u8b1d', 1).intern());
            // When the separator is missing, or is the part's first char (index 0), the whole part
            // becomes the key.
            String key = indexOf > 0 ? part.substring(0, indexOf) : part;
            // Renamed keys are renamed on every occurrence, because the map holds only the new
            // name; for other keys a repeat skips this block and the last value wins.
            if (!parsed.containsKey(key)) {
                // Some keys are stored under another name
                if (key.equals(decode(132, '\ubbea', 1).intern())) {
                    key = decode(133, '\0', 8).intern();
                } else if (key.equals(decode(141, '\0', 3).intern())) {
                    key = decode(144, '\0', 12).intern();
                } else if (key.equals(decode(156, '\u9f4d', 6).intern())) {
                    key = decode(162, '\0', 6).intern();
                    // Remembers that the entry under the second renamed name has to be removed
                    // after parsing.
                    needsConversion = true;
                }
                parsed.put(key, new String());
            }
            // The value is the text after the separator, or null when the separator is absent,
            // first or last in the part; re-putting an existing key keeps its first position in
            // the LinkedHashMap.
            parsed.put(key, indexOf > 0 && part.length() > indexOf + 1 ? part.substring(indexOf + 1) : null);
        }
        try {
            // When this key is absent, it is filled with the package's firstInstallTime, formatted
            // by SimpleDateFormat in the default locale and time zone.
            if (!parsed.containsKey(decode(168, '\ue768', 12).intern())) {
                long firstInstallTime =
                    appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).firstInstallTime;
                DateFormat dateFormat = new SimpleDateFormat(decode(180, '\0', 19).intern());
                parsed.put(decode(168, '\ue768', 12).intern(), dateFormat.format(new Date(firstInstallTime)));
            }
        } catch (Exception e) {
            // The install time is optional
        }
        // A missing entry under this key gets a fixed default string.
        if (!parsed.containsKey(decode(199, '\ud9d5', 9).intern())) {
            parsed.put(decode(199, '\ud9d5', 9).intern(), decode(208, '\ue160', 11).intern());
        }
        if (needsConversion) {
            parsed.remove(decode(144, '\0', 12).intern());
        }
        return parsed;
    }

    /**
     * Converts each top-level value of a JSON object to a string with getString and skips one
     * excluded key; invalid JSON or a failing value returns null rather than a partial map, and
     * the HashMap keeps no key order.
     */
    static Map<String, String> parseJsonMap(String jsonString) {
        Map<String, String> map = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                // The exclusion list holds one entry, so this is an equality test against that
                // key.
                if (Arrays.asList(new String[]{decode(219, '\u8f11', 8).intern()}).contains(next)) {
                    continue;
                }
                map.put(next, jsonObject.getString(next));
            }
            return map;
        } catch (JSONException e) {
            return null;
        }
    }

    // Each char is XORed with its index times the key and with the per-string key
    static String decode(int offset, char key, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The long product i*stringKey wraps, and the cast keeps only its low 16 bits; at
            // index 0 the product is zero, so the first char is just the table char XOR key.
            chars[i] = (char) (stringTable[offset + i] ^ i * stringKey ^ key);
        }
        return new String(chars);
    }

    // Reads the input backwards and maps each value through the table
    private static String decodeListenerString(int offset, int[] encodedInts, String encodedChars,
                                               String encodedBytes) {
        byte[] bytes = null;
        if (encodedBytes != null) {
            try {
                bytes = encodedBytes.getBytes("");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        char[] chars = encodedChars != null ? encodedChars.toCharArray() : null;
        char[] table = listenerCharTable;
        int shift = listenerCharShift;
        // Only one input is decoded: this branch needs encodedBytes, the int branch needs
        // encodedInts and the last branch needs encodedChars.
        if (listenerBytesInput) {
            int length = bytes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                // Byte values have offset added, while the int and char branches subtract it;
                // reading from the end reverses the order, so input [a, b, c] looks up c, b, a.
                result[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
            }
            return new String(result);
        }
        if (!listenerCharsInput) {
            int length = encodedInts.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[encodedInts[length - 1 - i] - offset] - shift);
            }
            return new String(result);
        }
        int length = chars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (table[chars[length - 1 - i] - offset] - shift);
        }
        return new String(result);
    }

    /**
     * Occupies the SDK's conversion-listener slot: successful install data goes to the callback
     * through a ConversionCallbackTask, and every event, failures included, is passed on to the
     * wrapped listener so that listener still receives it.
     */
    final class ConversionListenerWrapper implements AppsFlyerConversionListener {
        /**
         * The tasks built here set dataSent on this owner.
         */
        private AttributionManager owner = AttributionManager.this;
        private Context appContext;
        private AppsFlyerConversionListener delegate;
        private AttributionListener callback;

        ConversionListenerWrapper(Context appContext, AppsFlyerConversionListener delegate,
                                  AttributionListener callback) {
            // Keeps the application context, which outlives any Activity passed in.
            this.appContext = appContext.getApplicationContext();
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public final void onConversionDataSuccess(Map<String, Object> data) {
            // Values are turned into strings and null values are dropped, because the callback
            // works with a String map.
            try {
                Map<String, String> parsedData = new HashMap<>();
                for (String key : data.keySet()) {
                    Object value = data.get(key);
                    if (value != null) {
                        parsedData.put(key, value.toString());
                    }
                }
                // The report is handed to the main thread; a failure here is logged and does not
                // stop the delegate from being called.
                ThreadPoster.runOnMainThread(
                    new ConversionCallbackTask(owner, callback, parsedData, appContext));
            } catch (Throwable e) {
                ErrorReporter.logFull(decodeListenerString(127, null, null, "").intern(),
                    decodeListenerString(127, null, null, "").intern(), e);
            }

            // The delegate gets the original, unconverted map.
            if (delegate != null) {
                delegate.onConversionDataSuccess(data);
            }
        }

        /**
         * Failure and app-open events only reach the delegate and never cause a report.
         */
        @Override
        public final void onConversionDataFail(String errorString) {
            if (delegate != null) {
                delegate.onConversionDataFail(errorString);
            }
        }

        @Override
        public final void onInstallConversionDataLoaded(Map<String, String> conversionData) {
            try {
                // This data is already a String map, so it is passed on without conversion.
                ThreadPoster.runOnMainThread(
                    new ConversionCallbackTask(owner, callback, conversionData, appContext));
            } catch (Throwable e) {
                ErrorReporter.logFull(decodeListenerString(127, null, null, "").intern(),
                    decodeListenerString(127, null, null, "").intern(), e);
            }

            if (delegate != null) {
                delegate.onInstallConversionDataLoaded(conversionData);
            }
        }

        @Override
        public final void onInstallConversionFailure(String errorString) {
            if (delegate != null) {
                delegate.onInstallConversionFailure(errorString);
            }
        }

        @Override
        public final void onAppOpenAttribution(Map<String, String> map) {
            if (delegate != null) {
                delegate.onAppOpenAttribution(map);
            }
        }

        @Override
        public final void onAttributionFailure(String errorString) {
            if (delegate != null) {
                delegate.onAttributionFailure(errorString);
            }
        }
    }
}

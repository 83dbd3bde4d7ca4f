/*
 * Detects which third-party attribution SDKs are present and starts one provider per detected SDK,
 * plus a referrer provider that is always added. Each event a provider reports goes to the
 * tracking sink only when its payload hash differs from the last one stored for that event name.
 * Detection goes through six abstract class hooks: ReflectiveSdkLocator looks classes up by name
 * at runtime, while StaticSdkLocator returns class literals. initTrackers fills the provider list
 * that toJson later reads, and dispatchStored hands a JSON payload to the AppsFlyer helper when
 * that SDK is found.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.appsflyer.AppsFlyerLib;
import com.kochava.base.Tracker;
import com.tenjin.android.TenjinSDK;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.singular.sdk.Singular;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SdkTrackerRegistry {
    /**
     * Multiplied by each character index and XORed into the table characters in decodeString.
     */
    private static long keeva = -1308757693889181553L;
    /**
     * Filled only by initTrackers, which never clears it, so calling it twice adds every provider
     * again.
     */
    private List<AttributionProvider> trackers = new ArrayList<>();
    /**
     * Despite its name, this is the key-value store holding the last payload hash per event name;
     * PayloadCallback reads and writes it.
     */
    KeevaStorage eventDispatcher;
    /**
     * Receives each built event JSON from PayloadCallback.
     */
    EventDispatcher trackingSink;

    public SdkTrackerRegistry(Context context, EventDispatcher trackingSink) {
        this.eventDispatcher = new KeevaStorage(
                context,
                decodeString(0, '\0', 27).intern(),
                decodeString(27, '\u0ca5', 26).intern()
        );
        this.trackingSink = trackingSink;
    }

    /**
     * A provider is added only when its SDK class resolves, and the referrer provider is added
     * regardless. Any Throwable, including one thrown by a provider's start, is logged and skips
     * the starts that remain.
     */
    public final void initTrackers(Context context) {
        try {
            if (checkAppsFlyer()) {
                trackers.add(new AttributionManager());
            }
            if (checkAdjust()) {
                trackers.add(new AdjustTracker());
            }
            if (checkKochava()) {
                trackers.add(AttributionTracker.createInstance());
            }
            if (checkSingular()) {
                trackers.add(new SingularAttributionManager());
            }
            if (checkTenjin()) {
                trackers.add(new InstallReporter());
            }
            if (checkYandex()) {
                trackers.add(new MetricaReporter());
            }
            trackers.add(new ReferrerTracker());
            // Looping over a snapshot keeps a start call that changes trackers from breaking the
            // iteration.
            List<AttributionProvider> providers = new ArrayList<>(this.trackers);
            for (final AttributionProvider provider : providers) {
                provider.start(context, new AttributionListener() {
                    @Override
                    public final void report(final String eventName, final Map<String, String> payload, final String sourceName) {
                        // The tag is read when the event arrives, not when the provider starts; a
                        // failing getValue yields null.
                        final String sourceTag = readValue(provider);
                        // Reports with a null map are dropped without touching storage.
                        if (payload != null) {
                            // The map's hashCode in hex, e.g. a hash of 255 becomes "ff"; equal
                            // maps give equal hashes, so an identical repeat is suppressed, and so
                            // is a different map whose hash collides.
                            final String payloadHash = Integer.toHexString(payload.hashCode());
                            eventDispatcher.getValueAsync(
                                    decodeString(112, '\udde9', 14).intern() + eventName,
                                    // compares the stored payload hash and dispatches the event only when it changed
                                    new PayloadCallback(SdkTrackerRegistry.this, payloadHash, eventName, payload, sourceName, sourceTag)
                            );
                        }
                    }
                });
            }
        } catch (Throwable e) {
            ErrorReporter.logToSink(decodeString(53, '\uc75e', 18).intern(), decodeString(71, '\u164e', 30).intern(),
                    decodeString(101, '\0', 11).intern(), e, null, true);
        }
    }

    /**
     * Adds one entry per provider whose tag is non-empty, keyed by provider name and holding the
     * tag under a shared key. A JSONException skips only that provider, and a later provider with
     * the same name replaces an earlier one.
     */
    public final JSONObject toJson() {
        JSONObject payload = new JSONObject();
        List<AttributionProvider> providers = new ArrayList<>(this.trackers);
        for (AttributionProvider provider : providers) {
            final String sourceTag = readValue(provider);
            if (!TextUtils.isEmpty(sourceTag)) {
                JSONObject tagData = new JSONObject();
                try {
                    tagData.put(Constants2.decodedString26, sourceTag);
                    payload.put(provider.getName(), tagData);
                } catch (JSONException ignored) {
                }
            }
        }
        return payload;
    }

    /**
     * Shields callers from provider failures: any Throwable from getValue becomes null, which
     * toJson skips.
     */
    private static String readValue(AttributionProvider provider) {
        try {
            return provider.getValue();
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Acts only when AppsFlyer is detected; failures are logged, never thrown to the caller.
     */
    public final void dispatchStored(Context context, JSONObject payload) {
        try {
            if (checkAppsFlyer()) {
                AttributionManager.putUid(context, payload);
            }
        } catch (Throwable e) {
            ErrorReporter.logToSink(decodeString(53, '\uc75e', 18).intern(), decodeString(126, '\u3a09', 26).intern(),
                    decodeString(152, '\0', 9).intern(), e, null, true);
        }
    }

    /**
     * Puts the event name, the payload as a nested object, the source name and the tag under four
     * keys; a null tag leaves its key out, as JSONObject.put removes a key given null.
     */
    static JSONObject buildPayload(String eventName, Map<String, String> payload, String sourceName, String sourceTag) {
        JSONObject eventData = new JSONObject();
        try {
            eventData.put(decodeString(161, '\u50c3', 3).intern(), eventName);
            eventData.put(decodeString(164, '\ufc44', 3).intern(), new JSONObject(payload));
            eventData.put(decodeString(167, '\ua1b2', 4).intern(), sourceName);
            eventData.put(Constants2.decodedString26, sourceTag);
        } catch (JSONException e) {
            SdkLog.error(decodeString(53, '\uc75e', 18).intern(), decodeString(171, '\0', 30).intern(), e);
        }
        return eventData;
    }

    /**
     * Runs the class hook and turns any Throwable, not just ClassNotFoundException, into false,
     * logging which branch was taken; the five checks below follow the same pattern.
     */
    private boolean checkAppsFlyer() {
        try {
            appsFlyerClass();
            SdkLog.debug(decodeString(53, '\uc75e', 18).intern(), decodeString(201, '\0', 23).intern());
        } catch (Throwable e) {
            SdkLog.debug(decodeString(53, '\uc75e', 18).intern(), decodeString(224, '\0', 28).intern());
            return false;
        }
        return true;
    }

    private boolean checkAdjust() {
        try {
            adjustClass();
            SdkLog.debug(decodeString(53, '\uc75e', 18).intern(), decodeString(252, '\u220f', 20).intern());
        } catch (Throwable e) {
            SdkLog.debug(decodeString(53, '\uc75e', 18).intern(), decodeString(272, '\u388c', 25).intern());
            return false;
        }
        return true;
    }

    private boolean checkKochava() {
        try {
            kochavaClass();
            SdkLog.debug(decodeString(53, '\uc75e', 18).intern(), decodeString(297, '\ufafe', 21).intern());
        } catch (Throwable e) {
            SdkLog.debug(decodeString(53, '\uc75e', 18).intern(), decodeString(318, '\ude50', 26).intern());
            return false;
        }
        return true;
    }

    private boolean checkSingular() {
        try {
            singularClass();
            SdkLog.debug(decodeString(53, '\uc75e', 18).intern(), decodeString(344, '\0', 22).intern());
        } catch (Throwable e) {
            SdkLog.debug(decodeString(53, '\uc75e', 18).intern(), decodeString(366, '\u4d2a', 27).intern());
            return false;
        }
        return true;
    }

    private boolean checkTenjin() {
        try {
            tenjinClass();
            SdkLog.debug(decodeString(53, '\uc75e', 18).intern(), decodeString(393, '\udc81', 20).intern());
        } catch (Throwable e) {
            SdkLog.debug(decodeString(53, '\uc75e', 18).intern(), decodeString(413, '\0', 25).intern());
            return false;
        }
        return true;
    }

    private boolean checkYandex() {
        try {
            yandexMetricaClass();
            SdkLog.debug(decodeString(53, '\uc75e', 18).intern(), decodeString(438, '\u3d70', 24).intern());
        } catch (Throwable e) {
            SdkLog.debug(decodeString(53, '\uc75e', 18).intern(), decodeString(462, '\0', 29).intern());
            return false;
        }
        return true;
    }

    /**
     * Each hook returns the SDK's class or throws when it is absent; the checks discard the
     * returned value and use only success or failure.
     */
    protected abstract Class appsFlyerClass() throws ClassNotFoundException;

    protected abstract Class adjustClass() throws ClassNotFoundException;

    protected abstract Class kochavaClass() throws ClassNotFoundException;

    protected abstract Class singularClass() throws ClassNotFoundException;

    protected abstract Class tenjinClass() throws ClassNotFoundException;

    protected abstract Class yandexMetricaClass() throws ClassNotFoundException;

    /**
     * Read by decodeString, where identifier is the start offset into this table.
     */
    private static char[] encodedChars = {};

    // decodes an obfuscated string from the character table
    private static String decodeString(int identifier, char mask, int length) {
        // The length is clamped so that a start past the table end gives a zero-length array
        // instead of an exception; with a 100-char table, identifier 90 and length 18, the result
        // has 10 chars.
        char[] array = new char[Math.max(0, Math.min(length, encodedChars.length - identifier))];

        for (int index = 0; index < array.length; ++index) {
            // The XOR is done in long arithmetic; the int cast and then the char cast keep only
            // the low 16 bits.
            array[index] = (char) (int) (encodedChars[identifier + index] ^ index * keeva ^ mask);
        }
        return new String(array);
    }

    /**
     * Resolves each SDK class by name at runtime, so the registry still runs when an SDK is not
     * linked; a missing class raises ClassNotFoundException, which the check methods turn into
     * false.
     */
    static class ReflectiveSdkLocator extends SdkTrackerRegistry {

        /**
         * Together with flipped, chooses which input decodeClassName reads: the key bytes first,
         * then str, then codes.
         */
        private static boolean isReflex = true;
        private static boolean flipped = true;

        /**
         * Subtracted from every table character that decodeClassName picks.
         */
        private static int mumble = 0b100001011;
        private static char[] classNameChars = {};

        public ReflectiveSdkLocator(Context context, EventDispatcher trackingSink) {
            super(context, trackingSink);
        }

        @Override
        protected Class appsFlyerClass() throws ClassNotFoundException {
            Class<?> clazz = Class.forName(decodeClassName(127, null, null,
                    "").intern());
            return clazz;
        }

        @Override
        protected Class adjustClass() throws ClassNotFoundException {
            Class<?> clazz = Class.forName(decodeClassName(127, null, null,
                    "").intern());
            return clazz;
        }

        @Override
        protected Class kochavaClass() throws ClassNotFoundException {
            Class<?> clazz = Class.forName(decodeClassName(127, null, null,
                    "").intern());
            return clazz;
        }

        @Override
        protected Class singularClass() throws ClassNotFoundException {
            Class<?> clazz = Class.forName(decodeClassName(127, null, null,
                    "").intern());
            return clazz;
        }

        @Override
        protected Class tenjinClass() throws ClassNotFoundException {
            Class<?> clazz = Class.forName(decodeClassName(127, null, null,
                    "").intern());
            return clazz;
        }

        @Override
        protected Class yandexMetricaClass() throws ClassNotFoundException {
            Class<?> clazz = Class.forName(decodeClassName(127, null, null,
                    "").intern());
            return clazz;
        }

        // decodes an obfuscated class name from the bytes, characters or codes given
        private static String decodeClassName(int offset, int[] codes, String str, String key) {
            // Each branch reads its input back to front and uses each value, adjusted by offset,
            // as an index into classNameChars. For example, key bytes [2,5] with offset 1 give
            // storeA[6] - mumble and then storeA[3] - mumble.
            try {
                byte[] keyBytes = key != null ? key.getBytes("") : null;
                char[] indexed = str != null ? str.toCharArray() : null;

                char[] storeA = classNameChars;
                int key2 = mumble;
                if (isReflex) {
                    char[] charMap = new char[keyBytes.length];
                    for (int index = 0; index < charMap.length; index++) {
                        charMap[index] = (char) (storeA[keyBytes[charMap.length - 1 - index] + offset] - key2);
                    }
                    return new String(charMap);
                }
                if (flipped) {
                    char[] charMap = new char[indexed.length];
                    for (int index = 0; index < charMap.length; index++) {
                        charMap[index] = (char) (storeA[indexed[charMap.length - 1 - index] - offset] - key2);
                    }
                    return new String(charMap);
                }
                char[] charMap = new char[codes.length];
                for (int index = 0; index < charMap.length; index++) {
                    charMap[index] = (char) (storeA[codes[charMap.length - 1 - index] - offset] - key2);
                }

                return new String(charMap);
            } catch (Throwable thrown) {
                // The throw never runs, because rethrow always throws; it only tells the compiler
                // that the method ends here, and the original exception reaches the caller
                // unwrapped.
                throw rethrow(thrown);
            }
        }

        // rethrows any exception without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // T is erased, so this cast never fails at runtime, and a checked exception passes
            // through without being declared or wrapped.
            throw (T) thrown;
        }

    }

    /**
     * Returns class literals instead of looking up names. If an SDK is absent at runtime, the
     * literal raises NoClassDefFoundError, which the check methods catch as a Throwable.
     */
    static final class StaticSdkLocator extends ReflectiveSdkLocator {
        public StaticSdkLocator(Context context, EventDispatcher trackingSink) {
            super(context, trackingSink);
        }

        @Override
        protected final Class appsFlyerClass() throws ClassNotFoundException {
            return AppsFlyerLib.class;
        }

        @Override
        protected final Class adjustClass() throws ClassNotFoundException {
            return Adjust.class;
        }

        @Override
        protected final Class kochavaClass() throws ClassNotFoundException {
            return Tracker.class;
        }

        @Override
        protected final Class singularClass() throws ClassNotFoundException {
            return Singular.class;
        }

        @Override
        protected final Class tenjinClass() throws ClassNotFoundException {
            return TenjinSDK.class;
        }

        @Override
        protected final Class yandexMetricaClass() throws ClassNotFoundException {
            return YandexMetrica.class;
        }

    }
}

/*
 * Turns ad lifecycle callbacks into named analytics events. Each onAd method enriches the JSON
 * payload in place (elapsed time since the current full-screen ad began, an advertiser id derived
 * from landing or creative URLs, target package info, show and click counts) and passes it to
 * postEvent. postEvent posts dispatchEvent to the handler given at construction, so dispatch runs
 * later on that handler's thread. Per-ad-id maps record when an ad was shown and how often it was
 * clicked or shown; these drive the suppression of duplicate display and click events. A
 * record-cache check runs at most once every ten seconds, triggered by incoming events and by the
 * app moving between background and foreground.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.SafeRunnable;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every callback mutates the JSONObject it receives, and postEvent hands that same object to a
 * runnable that dispatches later, so changes made to it after a call returns are visible to the
 * dispatch.
 */
public class AdEventTracker extends BaseTracker implements EventSender {
    private Handler handler;
    private AdListener listener;
    private String packageName;
    /**
     * Reference point for every computed elapsed time. It starts at construction and is reset by
     * markStart and by each accepted full-screen display, which sets it to that event's timestamp.
     */
    private long startTime = System.currentTimeMillis();
    /**
     * Timestamp of the most recent close. onAdClosed synthesizes a display only when more than
     * 2000 ms have passed since this value.
     */
    private long lastClosedTime = 0;
    /**
     * Maps an ad id to the elapsedRealtime of its last display attempt. An entry means the ad
     * counts as on screen until onAdClosed removes it; onAdClicked and onAdClosed use its absence
     * to synthesize a display.
     */
    private Map<String, Long> shownTimes = new HashMap();
    /**
     * Reset to 0 on each accepted display and incremented only for clicks not judged repeats; a
     * count above 1 is copied into the click event.
     */
    private Map<String, Integer> clickCounts = new HashMap();
    /**
     * Holds the touch start time of the last click checked for repeats, so a second click from the
     * same touch can be detected; reset to 0 on display.
     */
    private Map<String, Long> lastClickTimes = new HashMap();
    /**
     * Per-id show count: onAdFetched and onAdShown increment it, and a full-screen display resets
     * it to 0; storeShowCount copies it into events once it exceeds 1.
     */
    private Map<String, Integer> showCounts = new HashMap();
    /**
     * Set true by onAdShown and false by a full-screen display; while true, onAdFetched stops
     * incrementing the show count for that id.
     */
    private Map<String, Boolean> closedFlags = new HashMap();
    /**
     * Starts at 0, so the first checkTimeout call always runs the cache fetch.
     */
    private long lastCheckTime;
    private RecordCache adCache;
    private List<EventExpander> expanders = new ArrayList();
    private static final long checkIntervalMs = TimeUnit.SECONDS.toMillis(10);
    /**
     * Event names that logAdEvent writes to the debug log, and only in test mode; filled in the
     * static block after initTable.
     */
    private static final List<String> skipKeys;

    /**
     * The activity callback means backgrounding and foregrounding also run checkTimeout, not only
     * incoming ad events.
     */
    public AdEventTracker(Context context, Handler handler1, EventDispatcher dispatcher) {
        super(dispatcher);
        this.packageName = context.getPackageName();
        this.handler = handler1;
        this.adCache = new RecordCache(context);
        final AdEventTracker self = this;
        ActivityTracker.getInstance().addCallback(new ActivityCallbackAdapter() {
            @Override
            public final void onAppSentToBackground(Activity activity) {
                self.checkTimeout();
            }

            @Override
            public final void onAppReturnedToForeground(Activity activity) {
                self.checkTimeout();
            }
        });
    }

    public final void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public final void markStart() {
        this.startTime = System.currentTimeMillis();
    }

    /**
     * Reads the flag with a default of false and then removes it, so the flag never reaches the
     * dispatched event.
     */
    private static boolean extractAndRemoveFlag(JSONObject data) {
        boolean flag = data.optBoolean(Constants2.IMPLICIT_DISPLAY, false);
        data.remove(Constants2.IMPLICIT_DISPLAY);
        return flag;
    }

    // True for every type except banner, native, native HTML and external ads
    private static boolean isFullScreenType(Advertising.AdType type) {
        // For example, BANNER or EXTERNAL gives false, while any other AdType value gives true.
        boolean var2;
        if(type != Advertising.AdType.BANNER && type != Advertising.AdType.NATIVE && type != Advertising.AdType.NATIVE_HTML) {
            var2 = type != Advertising.AdType.EXTERNAL;
        } else {
            var2 = false;
        }

        return var2;
    }

    /**
     * Adds ELAPSED_TIME only when it is absent and the ad is full-screen, measured from the
     * event's TIMESTAMP, or from the current time when there is none. Example: timestamp 10_500
     * and startTime 10_000 give 500. A missing AD_TYPE makes getInt throw; the exception is logged
     * and the field is left unset.
     */
    private void ensureTimestamp(JSONObject data) {
        try {
            if(data.has(Constants2.ELAPSED_TIME) || !isFullScreenType(Advertising.AdType.fromInt(data.getInt(Constants2.AD_TYPE)))) {
                return;
            }

            data.put(Constants2.ELAPSED_TIME, data.optLong(Constants2.TIMESTAMP, System.currentTimeMillis()) - startTime);
        } catch (JSONException ex) {
            SdkLog.warn(decodeString(69, '\0', 13).intern(), decodeString(794, '\0', 13).intern() + Constants2.ELAPSED_TIME + decodeString(807, '\uc3fc', 10).intern() + ex.getLocalizedMessage());
        }

    }

    /**
     * Runs the throttled cache check, cleans the payload, optionally logs, then queues the
     * dispatch.
     */
    public final void postEvent(String ev_name, JSONObject data) {
        checkTimeout();
        // An empty ad id is removed so the dispatched event carries no id instead of an empty one.
        if(data.optString(Constants2.AD_ID, "").equals("")) {
            data.remove(Constants2.AD_ID);
        }

        // Callers that depend on IMPLICIT_DISPLAY (onAdClicked, onAdClosed) read it before calling
        // postEvent, because it is gone after this line.
        extractAndRemoveFlag(data);
        if(isWhitelisted(ev_name)) {
            logAdEvent(ev_name, data);
        }

        final AdEventTracker self = this;
        // Dispatch happens asynchronously on the constructor's handler; SafeRunnable wraps the
        // call.
        this.handler.post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                self.dispatchEvent(ev_name, data);
            }
        });
    }

    /**
     * Outside test mode this always returns false, so logAdEvent never runs.
     */
    private static boolean isWhitelisted(String ev_name) {
        if(SdkConfigManager.getInstance().isTestMode() && skipKeys.contains(ev_name)) {
            return true;
        }

        return false;
    }

    /**
     * Formats the network, the lowercased type name and the event name into one debug line, and
     * skips any payload that isValidIdentifier rejects.
     */
    private static void logAdEvent(String ev_name, JSONObject data) {
        String network = data.optString(Constants2.AD_NETWORK);
        Advertising.AdType adType = Advertising.AdType.fromInt(data.optInt(Constants2.AD_TYPE, -1));
        if(!isValidIdentifier(data)) {
            return;
        }

        String desc = String.format(decodeString(817, '\0', 8).intern(), new Object[]{network, adType.name().toLowerCase(), ev_name});
        SdkLog.debug(decodeString(825, '\0', 9).intern(), desc.replace(decodeString(834, '\u1dc0', 1).intern(), decodeString(835, '\u33f3', 1).intern()));
    }

    /**
     * Returns true when the field is empty, or when it differs, ignoring case, from one fixed
     * value; only that single value is rejected.
     */
    private static boolean isValidIdentifier(JSONObject data) {
        String eventId = data.optString(decodeString(836, '\ue0be', 3).intern());
        return TextUtils.isEmpty(eventId) || !eventId.equalsIgnoreCase(decodeString(839, '\0', 1).intern());
    }

    /**
     * Leaves an existing ADVERTISER_ID alone. It reads the landing URL, or the creative URL when
     * the landing URL is empty, and tries three sources in order: an app-key match, an Amazon-key
     * match, then the URL's host. The first non-empty result is stored together with its matching
     * id type.
     */
    private void fillAdvertiserId(JSONObject data) {
        if(data.has(Constants2.ADVERTISER_ID)) {
            return;
        }

        try {
            String url = data.optString(Constants2.LANDING_URL);
            if (TextUtils.isEmpty(url)) {
                url = data.optString(Constants2.CREATIVE_URL);
            }

            String packageId = StringUtils.findFirstMatch(url, SdkConfigManager.getInstance().getAppKey());
            // A match equal to the host app's own package is ignored, and the search falls through
            // to the Amazon and domain checks.
            if (!TextUtils.isEmpty(packageId) && !this.packageName.equals(packageId)) {
                data.put(Constants2.ADVERTISER_ID, packageId);
                data.put(Constants2.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
                return;
            }

            String amazonId = StringUtils.findFirstMatch(url, SdkConfigManager.getInstance().getAmazonKey());
            if (!TextUtils.isEmpty(amazonId)) {
                data.put(Constants2.ADVERTISER_ID, amazonId);
                data.put(Constants2.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.AMAZON_ID.getValue());
                return;
            }

            // Last resort: the URL's host is used when neither key pattern matched.
            String domain = StringUtils.getHost2(url);
            if (!TextUtils.isEmpty(domain)) {
                data.put(Constants2.ADVERTISER_ID, domain);
                data.put(Constants2.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.DOMAIN.getValue());
            }
        } catch (JSONException ex) {
            SdkLog.error(decodeString(69, '\0', 13).intern(), decodeString(495, '\0', 33).intern(), ex);
        }

    }

    /**
     * Enriches the payload, then posts the event 5 ms later through a new Handler bound to the
     * calling thread's Looper. A Handler built this way needs a thread that has a Looper.
     */
    public final void scheduleEvent(JSONObject data) {
        this.ensureTimestamp(data);
        this.fillAdvertiserId(data);
        if(data.has(Constants2.TIMESTAMP)) {
            try {
                // Moves the timestamp forward by the same 5 ms used as the posting delay.
                data.put(Constants2.TIMESTAMP, data.optLong(Constants2.TIMESTAMP) + 5);
            } catch (JSONException e) {
                SdkLog.error(decodeString(69, '\0', 13).intern(), decodeString(734, '\u0da6', 23).intern(), e);
            }
        }

        final AdEventTracker self = this;
        (new Handler()).postDelayed(new SafeRunnable() {
            private static final long SEED_KEY = 7567590974952147660L;

            @Override
            public final void safeRun() {
                self.postEvent(decodeInline("").intern(), data);
            }

            // The first char of the input is the XOR seed for the remaining chars
            private String decodeInline(String encoded) {
                char[] chars = encoded.toCharArray();
                char seed = chars.length > 0 ? chars[0] : 0;
                char[] result = new char[Math.max(0, chars.length - 1)];
                for (int i = 1; i < chars.length; i++) {
                    result[i - 1] = (char) (int) (chars[i] ^ i * seed ^ SEED_KEY);
                }
                return new String(result);
            }
        }, 5);
    }

    /**
     * lastCheckTime is updated before the fetch is started, so calls made during the next 10 s
     * skip it. Example: a last check at 100_000 skips a call at 108_000 (8000 ms) but runs one at
     * 110_001.
     */
    private void checkTimeout() {
        if(System.currentTimeMillis() - this.lastCheckTime > checkIntervalMs) {
            this.lastCheckTime = System.currentTimeMillis();
            adCache.fetchAll(new InstalledRecordsCallback(this));
        }

    }

    public final void onAdRequest(JSONObject data) {
        this.postEvent(decodeString(16, '\uf6e2', 19).intern(), data);
    }

    /**
     * The show count is incremented unless onAdShown has flagged the id; from the second count on,
     * the count is written into the payload. Example: a first fetch counts 1 and adds nothing, and
     * a second fetch counts 2 and adds 2.
     */
    public final void onAdFetched(JSONObject data) {
        String id = data.optString(Constants2.AD_ID, "");
        if(null == this.closedFlags.get(id) || !this.closedFlags.get(id)) {
            this.showCounts.put(id, Integer.valueOf(((this.showCounts.get(id) == null)?0:(this.showCounts.get(id)).intValue()) + 1));
        }

        Integer count = this.showCounts.get(id);
        if(((count == null)?0:count)> 1) {
            this.storeShowCount(data);
        }

        this.ensureTimestamp(data);
        this.fillAdvertiserId(data);
        this.postEvent(decodeString(563, '\u5d30', 15).intern(), data);
    }

    public final void onAdLoaded(JSONObject data) {
        this.ensureTimestamp(data);
        this.fillAdvertiserId(data);
        this.postEvent(decodeString(35, '\ucf49', 12).intern(), data);
    }

    /**
     * The package info is filled first, then the elapsed-time rule of ensureTimestamp is applied
     * inline with its own warning text.
     */
    public final void onAdStarted(JSONObject data) {
        this.fillPackageInfo(data);

        boolean isFullScreen;
        try {
            isFullScreen = isFullScreenType(Advertising.AdType.fromInt(data.getInt(Constants2.AD_TYPE)));
            if(!data.has(Constants2.ELAPSED_TIME) && isFullScreen) {
                data.put(Constants2.ELAPSED_TIME, data.optLong(Constants2.TIMESTAMP, System.currentTimeMillis()) - this.startTime);
            }
        } catch (JSONException e) {
            SdkLog.warn(decodeString(69, '\0', 13).intern(), decodeString(82, '\0', 50).intern());
        }

        this.postEvent(decodeString(132, '\uf751', 11).intern(), data);
    }


    /**
     * Either records or suppresses a display. FORCE_DISPLAY bypasses duplicate suppression and is
     * removed, and any incoming ELAPSED_TIME is dropped. For EXTERNAL ads a fixed suffix is
     * appended to the id and written back, so later lookups must use the suffixed id.
     */
    public final void onAdDisplayed(JSONObject data) {
        String id = data.optString(Constants2.AD_ID, "");
        boolean mayRetry = data.optBoolean(Constants2.FORCE_DISPLAY);
        data.remove(Constants2.FORCE_DISPLAY);
        data.remove(Constants2.ELAPSED_TIME);
        int typeInt = Integer.valueOf(data.optInt(Constants2.AD_TYPE));
        Advertising.AdType adType = Advertising.AdType.fromInt(typeInt);
        if(adType == Advertising.AdType.EXTERNAL) {
            id += decodeString(0, '\u81a9', 4).intern();
            try {
                data.put(Constants2.AD_ID, id);
            } catch (JSONException eJSON) {}
        }

        long currentTime = StringUtils.getElapsedRealtime();
        // A repeated display is dropped: always for full-screen ads, otherwise within 250 ms
        if(!mayRetry && this.shownTimes.containsKey(id) && (isFullScreenType(adType) || !this.hasEnoughTimePassed(id, currentTime))) {
            // The time is refreshed even when the display is dropped, so the 250 ms window slides.
            // Example: a non-full-screen ad shown at 1000 and again at 1200 is dropped (200 ms)
            // and its time becomes 1200; another display at 1400 is dropped as well.
            this.shownTimes.put(id, currentTime);
            return;
        }

        // An accepted display starts a fresh click history for the id.
        this.clickCounts.put(id, 0);
        this.lastClickTimes.put(id, 0L);
        // A full-screen display starts a new timing baseline and clears the id's show count and
        // flag.
        if(isFullScreenType(adType)) {
            this.startTime = data.optLong(Constants2.TIMESTAMP, System.currentTimeMillis());
            this.showCounts.put(id, 0);
            this.closedFlags.put(id, false);
        }

        // With SILENT present, neither the listener nor an event is notified, but shownTimes is
        // still updated below.
        if(!data.has(Constants2.SILENT)) {
            if(null != this.listener) {
                this.listener.adDisplayed(data.optString(Constants2.AD_NETWORK), Advertising.AdType.fromInt(typeInt));
            }
            this.fillAdvertiserId(data);
            this.postEvent(decodeString(4, '\0', 12).intern(), data);
        }

        this.shownTimes.put(id, currentTime);
    }

    /**
     * originalData is copied before any enrichment, so a synthesized display below works from the
     * click's input rather than the enriched payload.
     */
    public final void onAdClicked(JSONObject data) {
        JSONObject originalData = JsonUtils.copyWithoutField(data);
        String id = data.optString(Constants2.AD_ID, "");
        // REPEATED_CLICK marks the click as a repeat directly and skips the touch comparison.
        boolean mayRetry = data.optBoolean(Constants2.REPEATED_CLICK);
        if(!mayRetry) {
            Long lastClickTime = this.lastClickTimes.get(id);
            long touchTime = TouchTracker.getInstance().getLastTouch().getStartTime();
            // A click coming from the same touch as the previous one is a repeat
            if(!data.optBoolean(Constants2.SKIP_TOUCH_CHECK) && null != lastClickTime && touchTime == lastClickTime) {
                mayRetry = true;
            }

            // The touch time is stored even when the click is judged a repeat. Example: the first
            // click stores a touch start of 5000, and a second click whose last touch also started
            // at 5000 becomes a repeat.
            this.lastClickTimes.put(id, touchTime);
        }

        // Only clicks not judged repeats are counted.
        if(!mayRetry) {
            Integer count = this.clickCounts.get(id);
            this.clickCounts.put(id, Integer.valueOf((count == null?0:count) + 1));
        }

        this.fillAdvertiserId(data);
        this.fillPackageInfo(data);

        boolean isFullScreen = false;
        try {
            isFullScreen = isFullScreenType(Advertising.AdType.fromInt(data.getInt(Constants2.AD_TYPE)));
            if(!data.has(Constants2.ELAPSED_TIME) && isFullScreen) {
                data.put(Constants2.ELAPSED_TIME, data.optLong(Constants2.TIMESTAMP, System.currentTimeMillis()) - this.startTime);
            }

            // The count is added only from the second counted click on; for example, the third
            // click adds 3.
            if(!mayRetry && this.clickCounts.get(id) > 1) {
                data.put(decodeString(143, '\0', 8).intern(), this.clickCounts.get(id));
            }
        } catch (JSONException e) {
            SdkLog.warn(decodeString(69, '\0', 13).intern(), decodeString(151, '\u3894', 49).intern());
        }

        // A full-screen click on an ad with no recorded display first synthesizes the display when
        // IMPLICIT_DISPLAY is set.
        if(data.optBoolean(Constants2.IMPLICIT_DISPLAY) && isFullScreen && !this.shownTimes.containsKey(id)) {
            this.onAdDisplayed(originalData);
        }

        // A repeat produces no click event. It posts the event name used by onAdStarted only when
        // a CLICK_URL is present.
        if(!mayRetry) {
            this.postEvent(decodeString(200, '\0', 10).intern(), data);
        } else {
            if(data.has(Constants2.CLICK_URL)) {
                this.postEvent(decodeString(132, '\uf751', 11).intern(), data);
            }
        }

    }

    /**
     * A display is synthesized only when IMPLICIT_DISPLAY is set, the id has no recorded display,
     * and more than 2000 ms have passed since the last close. Example: a last close at 50_000 and
     * this close at 51_500 (1500 ms) synthesize nothing.
     */
    public final void onAdClosed(JSONObject data) {
        String id = data.optString(Constants2.AD_ID, "");
        if(data.optBoolean(Constants2.IMPLICIT_DISPLAY) && !this.shownTimes.containsKey(id) && (long)(data.optLong(Constants2.TIMESTAMP, System.currentTimeMillis()) - this.lastClosedTime) > 2000L) {
            this.onAdDisplayed(JsonUtils.copyWithoutField(data));
        }

        this.ensureTimestamp(data);
        this.fillAdvertiserId(data);
        if(null != this.listener) {
            this.listener.adClosed(data.optString(Constants2.AD_NETWORK), Advertising.AdType.fromInt(data.optInt(Constants2.AD_TYPE)));
        }

        this.postEvent(decodeString(528, '\u637c', 9).intern(), data);
        // Removing the entry lets a later display of the same id be accepted instead of treated as
        // a duplicate.
        this.shownTimes.remove(id);
        this.lastClosedTime = Long.valueOf(data.optLong(Constants2.TIMESTAMP, System.currentTimeMillis())).longValue();
    }

    public final void onAdRemoved(JSONObject data) {
        // One fixed field is removed before the removal event is posted.
        data.remove(decodeString(210, '\ud948', 9).intern());
        this.postEvent(decodeString(219, '\ud4b2', 13).intern(), data);
    }

    public final void onAdTimedOut(JSONObject data) {
        boolean isFullScreen;
        try {
            // Same elapsed-time rule as ensureTimestamp, written inline with a warning specific to
            // this event; onAdFailed and onAdCompleted repeat it.
            isFullScreen = isFullScreenType(Advertising.AdType.fromInt(data.getInt(Constants2.AD_TYPE)));
            if(!data.has(Constants2.ELAPSED_TIME) && isFullScreen) {
                data.put(Constants2.ELAPSED_TIME, data.optLong(Constants2.TIMESTAMP, System.currentTimeMillis()) - this.startTime);
            }
        } catch (JSONException e) {
            SdkLog.warn(decodeString(69, '\0', 13).intern(), decodeString(232, '\0', 51).intern());
        }

        this.postEvent(decodeString(283, '\0', 12).intern(), data);
    }

    public final void onAdFailed(JSONObject data) {
        boolean isFullScreen;
        try {
            isFullScreen = isFullScreenType(Advertising.AdType.fromInt(data.getInt(Constants2.AD_TYPE)));
            if(!data.has(Constants2.ELAPSED_TIME) && isFullScreen) {
                data.put(Constants2.ELAPSED_TIME, data.optLong(Constants2.TIMESTAMP, System.currentTimeMillis()) - this.startTime);
            }
        } catch (JSONException e) {
            SdkLog.warn(decodeString(69, '\0', 13).intern(), decodeString(295, '\0', 50).intern());
        }

        this.postEvent(decodeString(345, '\0', 11).intern(), data);
    }

    public final void onAdCompleted(JSONObject data) {
        boolean isFullScreen;
        try {
            isFullScreen = isFullScreenType(Advertising.AdType.fromInt(data.getInt(Constants2.AD_TYPE)));
            if(!data.has(Constants2.ELAPSED_TIME) && isFullScreen) {
                data.put(Constants2.ELAPSED_TIME, data.optLong(Constants2.TIMESTAMP, System.currentTimeMillis()) - this.startTime);
            }
        } catch (JSONException e) {
            SdkLog.warn(decodeString(69, '\0', 13).intern(), decodeString(356, '\0', 48).intern());
        }

        this.postEvent(decodeString(404, '\0', 9).intern(), data);
    }

    /**
     * Sets the id's flag, which stops onAdFetched from counting it, and always increments the show
     * count.
     */
    public final void onAdShown(JSONObject data) {
        String id = data.optString(Constants2.AD_ID, "");
        this.closedFlags.put(id, true);
        this.showCounts.put(id, Integer.valueOf(((this.showCounts.get(id) == null)?0:(this.showCounts.get(id)).intValue()) + 1));
        Integer count = this.showCounts.get(id);
        if((count != null?count.intValue() :0) > 1) {
            this.storeShowCount(data);
        }

        this.ensureTimestamp(data);
        this.postEvent(decodeString(537, '\0', 13).intern(), data);
    }

    /**
     * Reports the current show count when it exceeds 1 but does not change it.
     */
    public final void onAdLimitReached(JSONObject data) {
        String id = data.optString(Constants2.AD_ID, "");
        Integer count = this.showCounts.get(id);
        if((count == null?0:count.intValue()) > 1) {
            this.storeShowCount(data);
        }

        this.ensureTimestamp(data);
        this.postEvent(decodeString(550, '\0', 13).intern(), data);
    }

    public final void onAdShowLimit(JSONObject data) {
        this.ensureTimestamp(data);
        this.postEvent(decodeString(58, '\ua2bc', 11).intern(), data);
    }

    public final void onAdEvent(JSONObject data) {
        this.postEvent(decodeString(47, '\0', 11).intern(), data);
    }

    /**
     * Derives TARGET_PACKAGE from CLICK_URL unless it is already set or equals the host app's
     * package. It falls back to ADVERTISER_ID when that id is typed as a package name. A package
     * already held in the cache store gets one flag field and is not saved again; otherwise the
     * record is saved with the event timestamp and RECORDED is set.
     */
    private void fillPackageInfo(JSONObject data) {
        if(data.has(Constants2.CLICK_URL) && !data.has(Constants2.TARGET_PACKAGE)) {
            try {
                String targetPackage = StringUtils.findFirstMatch(data.optString(Constants2.CLICK_URL), SdkConfigManager.getInstance().getAppKey());
                if (!this.packageName.equals(targetPackage)) {
                    data.put(Constants2.TARGET_PACKAGE, targetPackage);
                }
            } catch (JSONException ex) {
                SdkLog.warn(decodeString(69, '\0', 13).intern(), decodeString(413, '\ucd59', 35).intern() + ex.getLocalizedMessage());
            }
        }

        String packageId = data.optString(Constants2.TARGET_PACKAGE);
        if(TextUtils.isEmpty(packageId) && data.optInt(Constants2.ADVERTISER_ID_TYPE, -1) == Advertising.AdvertiserIdType.PACKAGE_NAME.getValue()) {
            packageId = data.optString(Constants2.ADVERTISER_ID);
        }

        if(!TextUtils.isEmpty(packageId)) {
            // Checking the store first means each package is saved once, and later events only
            // receive the already-stored flag.
            if (this.adCache.getStore().isStored(packageId)) {
                try {
                    data.put(decodeString(448, '\0', 9).intern(), true);
                } catch (JSONException ex) {
                    SdkLog.warn(decodeString(69, '\0', 13).intern(), decodeString(457, '\0', 38).intern() + ex.getLocalizedMessage());
                }
                return;
            }

            this.adCache.saveRecord(packageId, data.optLong(Constants2.TIMESTAMP, System.currentTimeMillis()), data);
            try {
                data.put(Constants2.RECORDED, true);
            } catch (JSONException e) {}
        }

    }

    public final void onAdStalled(JSONObject data) {
        this.postEvent(decodeString(589, '\0', 12).intern(), data);
    }

    public final void onAdBuffered(JSONObject data) {
        this.postEvent(decodeString(601, '\0', 9).intern(), data);
    }

    public final void onAdSkipPrompt(JSONObject data) {
        this.postEvent(decodeString(610, '\0', 13).intern(), data);
    }

    public final void onAdSeeked(JSONObject data) {
        this.ensureTimestamp(data);
        this.postEvent(decodeString(578, '\0', 11).intern(), data);
    }

    public final void onAdUnmuted(JSONObject data) {
        this.fillPackageInfo(data);
        this.postEvent(decodeString(623, '\ud6d9', 11).intern(), data);
    }

    public final void onAdReplayed(JSONObject data) {
        this.postEvent(decodeString(634, '\u9414', 10).intern(), data);
    }

    public final void onAdSeekedExtra(JSONObject data) {
        this.postEvent(decodeString(644, '\u68a1', 11).intern(), data);
    }

    public final void onAdBufferedExtra(JSONObject data) {
        this.postEvent(decodeString(655, '\u4c5f', 11).intern(), data);
    }

    public final void onAdStalledExtra(JSONObject data) {
        this.postEvent(decodeString(666, '\u06ec', 11).intern(), data);
    }

    public final void onAdSkipPromptExtra(JSONObject data) {
        this.postEvent(decodeString(677, '\u9c52', 10).intern(), data);
    }

    public final void onAdExpanded(JSONObject data) {
        this.postEvent(decodeString(687, '\0', 11).intern(), data);
    }

    public final void onAdCollapsed(JSONObject data) {
        this.postEvent(decodeString(698, '\ua203', 15).intern(), data);
    }

    public final void onAdMetaUpdated(JSONObject data) {
        this.postEvent(decodeString(713, '\u0ca8', 13).intern(), data);
    }

    public final void onAdLoadedExtra(JSONObject data) {
        this.postEvent(decodeString(726, '\0', 8).intern(), data);
    }

    public final void onAdUpdate(JSONObject data) {
        this.postEvent(EventKeys.adUpdateEvent, data);
    }

    public final void onAdPlayed(JSONObject data) {
        this.postEvent(EventKeys.adPlayedEvent, data);
    }

    public final void onAdResumed(JSONObject data) {
        this.postEvent(EventKeys.adResumedEvent, data);
    }

    public final void onAdPrepared(JSONObject data) {
        this.postEvent(EventKeys.adPreparedEvent, data);
    }

    /**
     * The only synchronized member; it guards additions to the expander list.
     */
    public final synchronized void addEventExpander(EventExpander expander) {
        this.expanders.add(expander);
    }

    /**
     * Writes the id's show count, or 0 when there is none, into the payload under a fixed key.
     */
    private void storeShowCount(JSONObject data) {
        String id = data.optString(Constants2.AD_ID, "");

        try {
            data.put(decodeString(757, '\0', 7).intern(), (null == showCounts.get(id))?0:showCounts.get(id));
        } catch (JSONException e) {
            SdkLog.warn(decodeString(69, '\0', 13).intern(), decodeString(764, '\u6ead', 30).intern() + e.getLocalizedMessage());
        }

    }

    // True when more than 250 ms passed since the ad was last shown
    private boolean hasEnoughTimePassed(String id, long currentTime) {
        // The caller must already have checked that shownTimes contains the id; otherwise unboxing
        // null throws. Example: a show at 1000 and a call at 1300 give 300 > 250, so the result is
        // true.
        Long lastTimeMs = shownTimes.get(id);
        long threshold = 250L;
        return currentTime - lastTimeMs > threshold;
    }

    static {
        // initTable must run before decodeString is called, because decodeString reads charTable
        // and xorKey.
        initTable();
        skipKeys = Arrays.asList(decodeString(4, '\0', 12).intern(), decodeString(200, '\0', 10).intern(), decodeString(528, '\u637c', 9).intern());
    }

    /**
     * These fields must stay without initializers: static initializers run in textual order, so an
     * initializer here would run after the static block and overwrite the values initTable set.
     */
    private static long xorKey;
    private static char[] charTable;

    // Decodes a slice of the obfuscated string table
    private static String decodeString(int offset, char key, int length) {
        // The length is clamped to what remains of the table after offset; with an 840-char table,
        // offset 835 and length 10 yield 5 chars. Each char is table[offset+i] XOR (i * xorKey)
        // XOR key, and the cast keeps the low 16 bits.
        char[] chars = new char[Math.max(0, Math.min(length, charTable.length - offset))];
        int i = 0;
        while (i < chars.length) {
            chars[i] = ((char)(int)(charTable[(offset + i)] ^ i * xorKey ^ key));
            i++;
        }
        return new String(chars);
    }

    /**
     * Reads the string's ISO-8859-1 bytes and turns each pair into one big-endian char
     * (ByteBuffer's default order), keeping at most 840 chars. Any throwable is rethrown
     * unchecked, so a failure surfaces during class initialization.
     */
    static void initTable() {
        try {
            String encoded = "";
            char[] b = new char[Math.min(840, encoded.length() / 2)];
            ByteBuffer.wrap(encoded.getBytes("ISO-8859-1")).asCharBuffer().get(b, 0, b.length);
            charTable = b;
            xorKey = 1352369432007057162L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so any throwable, checked or not, is rethrown without a
     * throws clause. The RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

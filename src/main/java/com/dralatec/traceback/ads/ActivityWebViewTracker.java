/*
 * Tracks one configured Activity class through its lifecycle, decides when to emit a tracking
 * event for its WebViews, and passes each lifecycle callback on to a listener. configure builds
 * TrackerSettings from JSON, resolves the target class and registers with ActivityTracker. Each
 * callback is handed to ThreadPoster and acts only on activities that isTrackedActivity accepts.
 * The flags reported, resumed, created and stopped carry state between callbacks. Resume emits the
 * event, the saved-state bundle carries reported across recreation, and stop or destroy of a
 * finishing activity resets it through pauseActivity.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.dralatec.traceback.SafeRunnable;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manages the flow of an activity, decides when to report events and when not to.
 */
public final class ActivityWebViewTracker extends BaseViewTracker implements ActivityCallback {
    // Bundle key under which the reported flag is kept across recreation
    private static final String STATE_KEY = stripUserrand("").intern();
    /**
     * Receives every callback for a tracked activity before this class updates its own flags; set
     * through setListener and cleared by detach.
     */
    private ActivityCallback listener;
    private TrackerSettings settings;
    private boolean reported = false; // Marks whether an Activity has been reported or not
    private boolean resumed = false; // Marks whether the Activity has been resumed
    private boolean created = false; // Marks whether the Activity's instance state has been saved
    private boolean stopped = false; // Marks whether the Activity was recreated from a saved state
    /**
     * Resolved from settings.className in configure; while it is null, isTrackedActivity rejects
     * every activity.
     */
    private Class activityClass;

    @Override
    final WebViewBridge createRecord() {
        return new TrackRecordImpl();
    }

    @Override
    final BaseListener<WebView, Activity> getBridge() {
        return this;
    }

    /**
     * Resets the reported state through pauseActivity, then drops the listener and unregisters
     * from ActivityTracker so no further lifecycle callbacks arrive.
     */
    public final void detach() {
        pauseActivity(null);
        listener = null;
        ActivityTracker.getInstance().removeCallback(this);
    }

    public final void setListener(ActivityCallback listener) {
        this.listener = listener;
    }

    @Override
    final View findContentView(Object object) {
        // android.R.id.content is the root view that holds the activity's own layout.
        return ((Activity) object).findViewById(android.R.id.content);
    }

    @Override
    final void reportWebView(Object object, List views) {
        // Delegates the WebView search to ViewFinder, using the interval and bundleKey from
        // settings and passing on the caller's views list.
        ViewFinder.findInActivity(((Activity) object), WebView.class, settings.interval, settings.bundleKey, false, false, null, views);
    }

    @Override
    public final void onAppSentToBackground(final Activity activity) {
        SafeRunnable runnable = new SafeRunnable() {
            @Override
            public final void safeRun() {
                if (isTrackedActivity(activity)) {
                    ActivityWebViewTracker.this.listener.onAppSentToBackground(activity);
                }
            }
        };
        // The same dispatch appears in every callback: postToMain when settings.tracking is false,
        // runOnMainThread when it is true.
        if (!settings.tracking) {
            ThreadPoster.postToMain(runnable);
        } else {
            ThreadPoster.runOnMainThread(runnable);
        }
    }

    @Override
    public final void onAppReturnedToForeground(final Activity activity) {
        SafeRunnable runnable = new SafeRunnable() {
            @Override
            public final void safeRun() {
                if (isTrackedActivity(activity)) {
                    ActivityWebViewTracker.this.listener.onAppReturnedToForeground(activity);
                }
            }
        };
        if (!settings.tracking) {
            ThreadPoster.postToMain(runnable);
        } else {
            ThreadPoster.runOnMainThread(runnable);
        }
    }

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle bundle) {
        SafeRunnable runnable = new SafeRunnable() {
            @Override
            public final void safeRun() {
                if (isTrackedActivity(activity)) {
                    ActivityWebViewTracker.this.listener.onActivityCreated(activity, bundle);
                    // A non-null bundle means the activity is being recreated. reported is
                    // restored from the value written in onActivitySaveInstanceState, resumed
                    // follows it, and stopped is set so the next resume reports again. A null
                    // bundle is a fresh start with reported cleared.
                    resumed = false;
                    if (bundle != null) {
                        reported = bundle.getBoolean(STATE_KEY);
                        if (reported) {
                            resumed = true;
                        }
                        stopped = true;
                    } else {
                        reported = false;
                    }
                }
            }
        };
        if (!settings.tracking) {
            ThreadPoster.postToMain(runnable);
        } else {
            ThreadPoster.runOnMainThread(runnable);
        }
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        SafeRunnable runnable = new SafeRunnable() {
            @Override
            public final void safeRun() {
                if (isTrackedActivity(activity)) {
                    ActivityWebViewTracker.this.listener.onActivityStarted(activity);
                }
            }
        };
        if (!settings.tracking) {
            ThreadPoster.postToMain(runnable);
        } else {
            ThreadPoster.runOnMainThread(runnable);
        }
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        SafeRunnable runnable = new SafeRunnable() {
            @Override
            public final void safeRun() {
                if (isTrackedActivity(activity)) {
                    ActivityWebViewTracker.this.listener.onActivityResumed(activity);
                    created = false;
                    resumed = true;
                    // Emits only when nothing was reported yet or the activity was just recreated,
                    // and never for a finishing activity. Example: recreated with reported true
                    // and stopped true still calls trackEvent, which then sends an
                    // already-reported event. Clearing stopped afterwards means a later plain
                    // resume with reported true sends nothing.
                    if ((!reported || stopped) && !activity.isFinishing()) {
                        // The event name is the activity's hash code in hex; for example, hashCode
                        // 255 gives "ff".
                        trackEvent(activity, Integer.toHexString(activity.hashCode()));
                    }
                    stopped = false;
                }
            }
        };
        if (!settings.tracking) {
            ThreadPoster.postToMain(runnable);
        } else {
            ThreadPoster.runOnMainThread(runnable);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
        SafeRunnable runnable = new SafeRunnable() {
            @Override
            public final void safeRun() {
                if (isTrackedActivity(activity)) {
                    ActivityWebViewTracker.this.listener.onActivitySaveInstanceState(activity, bundle);
                    if (bundle != null) {
                        // Written here so onActivityCreated can restore it if the system recreates
                        // the activity from this bundle.
                        bundle.putBoolean(STATE_KEY, reported);
                    }
                    // Stays true until the next resume and makes onActivityStopped skip its reset.
                    created = true;
                }
            }
        };
        if (!settings.tracking) {
            ThreadPoster.postToMain(runnable);
        } else {
            ThreadPoster.runOnMainThread(runnable);
        }
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        SafeRunnable runnable = new SafeRunnable() {
            @Override
            public final void safeRun() {
                if (isTrackedActivity(activity)) {
                    ActivityWebViewTracker.this.listener.onActivityPaused(activity);
                }
            }
        };
        if (!settings.tracking) {
            ThreadPoster.postToMain(runnable);
        } else {
            ThreadPoster.runOnMainThread(runnable);
        }
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
        SafeRunnable runnable = new SafeRunnable() {
            @Override
            public final void safeRun() {
                if (isTrackedActivity(activity)) {
                    ActivityWebViewTracker.this.listener.onActivityStopped(activity);
                    // Resets only for a finishing activity that was resumed and has not saved
                    // state since that resume.
                    if (resumed && !created && activity.isFinishing()) {
                        pauseActivity(activity);
                    }
                }
            }
        };
        if (!settings.tracking) {
            ThreadPoster.postToMain(runnable);
        } else {
            ThreadPoster.runOnMainThread(runnable);
        }
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        SafeRunnable runnable = new SafeRunnable() {
            @Override
            public final void safeRun() {
                if (isTrackedActivity(activity)) {
                    ActivityWebViewTracker.this.listener.onActivityDestroyed(activity);
                    // Catches finishing activities that onActivityStopped skipped because created
                    // was set, provided an event had been reported.
                    if (resumed && reported && activity.isFinishing()) {
                        pauseActivity(activity);
                    }
                }
            }
        };
        if (!settings.tracking) {
            ThreadPoster.postToMain(runnable);
        } else {
            ThreadPoster.runOnMainThread(runnable);
        }
    }

    /**
     * When sendOnBackground is true, only the exact class matches; otherwise subclasses of the
     * configured class match too.
     */
    private boolean isTrackedActivity(Activity activity) {
        Class activityCls = activity.getClass();
        if (activityClass == null) {
            return false;
        }
        if (settings.sendOnBackground) {
            return activityClass.equals(activityCls);
        } else {
            return activityClass.isAssignableFrom(activityCls);
        }
    }

    /**
     * The first event goes through the base handleEvent and sets reported. Later events are sent
     * with the ALREADY_REPORTED flag. If building that payload throws, the error is logged and the
     * payload is still sent.
     */
    final void trackEvent(Activity handler, String name) {
        if (reported) {
            JSONObject payload = new JSONObject();
            try {
                payload.put(Constants2.ALREADY_REPORTED, true);
            } catch (JSONException e) {
                SdkLog.error(stripUserrand("").intern(), stripUserrand("").intern() + e.getLocalizedMessage());
                super.sendEvent(payload, handler, name);
                return;
            }
            super.sendEvent(payload, handler, name);
        } else {
            reported = true;
            super.handleEvent(handler, name);
        }
    }

    @Override
    final void handleEvent(Object object, String name) {
        trackEvent(((Activity) object), name);
    }

    /**
     * Clearing reported makes the next qualifying resume count as a new first report.
     */
    final void pauseActivity(Activity activity) {
        super.handleResume(activity);
        reported = false;
    }

    @Override
    final void handleResume(Object object) {
        super.handleResume(((Activity) object));
        reported = false;
    }

    ActivityWebViewTracker(JSONObject json) {
        configure(json);
    }

    /**
     * applyConfig sees the new settings before the field is assigned. If the class lookup fails,
     * the error is logged, activityClass keeps its earlier value and no callback is registered.
     */
    final void configure(JSONObject json) {
        TrackerSettings trackerSettings = new TrackerSettings(json);
        applyConfig(trackerSettings);
        settings = trackerSettings;
        try {
            activityClass = Class.forName(settings.className);
            ActivityTracker tracker = ActivityTracker.getInstance();
            tracker.addCallback(this);
        } catch (ClassNotFoundException e) {
            SdkLog.error(stripUserrand("").intern(), stripUserrand("").intern() + settings.className + stripUserrand("").intern() + e.getLocalizedMessage());
        }
    }

    /**
     * Reads every option from JSON with optString, optInt and optBoolean. Missing keys give empty
     * strings or false, interval falls back to -1 and trackInResume to true.
     */
    public final class TrackerSettings extends BaseConfig {
        private static char[] encodedChars = {};
        private static long mask = -62552673253319260L;
        private boolean tracking = false;
        private String className;
        private String bundleKey;
        private int interval;
        private boolean sendOnBackground;

        public TrackerSettings(JSONObject json) {
            className = json.optString(decodeChars(0, 14, '\0').intern());
            bundleKey = json.optString(decodeChars(14, 22, '\0').intern());
            interval = json.optInt(decodeChars(36, 9, '\0').intern(), -1);
            sendOnBackground = json.optBoolean(decodeChars(45, 17, '\0').intern());
            tracking = json.optBoolean(decodeChars(62, 19, '\u3d7e').intern());
            setMatchKey(json.optString(decodeChars(81, 10, '\0').intern()));
            // An empty excludes string yields null; otherwise the string is split into a list by
            // the separator.
            setExcludes(TextUtils.isEmpty(json.optString(decodeChars(91, 9, '\ub70b').intern())) ? null : Arrays.asList(json.optString(decodeChars(91, 9, '\ub70b').intern()).split(decodeChars(100, 1, '\u10cb').intern())));
            setTrackOnCreate(json.optBoolean(decodeChars(101, 14, '\0').intern()));
            setTrackInResume(json.optBoolean(decodeChars(115, 13, '\u41b9').intern(), true));
            setLogEvents(json.optBoolean(decodeChars(128, 27, '\0').intern()));
            // Reportable when a match key is present or either of two flags is true; the first of
            // those flags also drives setTrackBackground below.
            setReportable(!TextUtils.isEmpty(json.optString(decodeChars(81, 10, '\0').intern())) || json.optBoolean(decodeChars(155, 16, '\u9e47').intern()) || json.optBoolean(decodeChars(171, 18, '\0').intern()));
            setTrackBackground(json.optBoolean(decodeChars(155, 16, '\u9e47').intern()));
            setCaptureScreenshots(json.optBoolean(decodeChars(189, 19, '\0').intern()));
            setCaptureViews(json.optBoolean(decodeChars(208, 17, '\0').intern()));
            setAutoReport(json.optBoolean(decodeChars(225, 9, '\0').intern()));
        }

        /**
         * Each output char is the stored char XOR-ed with its index times mask and with key. The
         * length is clipped so reads stay inside encodedChars and never go negative.
         */
        private static String decodeChars(int offset, int length, char key) {
            char[] chars = new char[Math.max(0, Math.min(length, encodedChars.length - offset))];
            for (int i = 0; i < chars.length; i++) {
                chars[i] = (char) (int) (encodedChars[offset + i] ^ i * mask ^ key);
            }
            return new String(chars);
        }
    }

    /**
     * The first input char serves as the key. Each later char is XOR-ed with its index times that
     * key and a fixed constant, so the output is one char shorter than the input.
     */
    private static String stripUserrand(String in) {
        char[] inChars = in.toCharArray();
        char key = inChars.length > 0 ? inChars[0] : 0;
        char[] outChars = new char[Math.max(0, inChars.length - 1)];
        for (int i = 1; i < inChars.length; i++) {
            outChars[i - 1] = (char) (int) (inChars[i] ^ i * key ^ -6753516781535645389L);
        }
        return new String(outChars);
    }

}

/*
 * Finds views of the configured target class in the current activity after layout changes, then
 * finds WebViews inside them and gives each new one a TrackRecordImpl bridge. The constructor
 * builds one layout-change listener and a ViewAttacher, registered with ListenerRegistry, that
 * adds or removes that listener per view. Each layout change calls trackView, which searches on a
 * worker thread and then runs trackViews on the main thread or inline, depending on config.
 * trackedViews, observers, childTrackers and layoutListeners are the shared state, and detach
 * undoes the registration and the listener hookup.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

import com.dralatec.traceback.SafeRunnable;

public final class WebViewTracker extends JsonHandlerChain {
    /**
     * Scratch list filled by each search in trackView; it is cleared at the start of every worker
     * run and copied before being passed on.
     */
    List<View> trackedViews = new ArrayList<View>();

    /**
     * Bridge for each WebView set up in trackViews; weak keys drop the entry once the WebView is
     * collected.
     */
    Map<WebView, WebViewBridge> observers = new WeakHashMap<WebView, WebViewBridge>();
    /**
     * Views and WebViews already handled, keyed weakly; a WebView found here is skipped in
     * trackViews, which keeps one bridge per WebView.
     */
    Map<View, WebViewTracker> childTrackers = new WeakHashMap<View, WebViewTracker>();
    TrackerConfig config = new TrackerConfig();
    /**
     * Loaded lazily from config.targetClassName on the first trackView call and set back to null
     * by reconfigure, so the next call loads the new name.
     */
    Class targetClass;
    private View.OnLayoutChangeListener layoutListener;
    private ViewAttacher attachListener;
    /**
     * Views this tracker's layout listener was added to, so detach can remove it from each of
     * them.
     */
    private Map<View, View.OnLayoutChangeListener> layoutListeners = new WeakHashMap<View, View.OnLayoutChangeListener>();
    /**
     * Optional per-view gate; null accepts every view.
     */
    private ViewAdsCallback viewFilter;

    @Override
    protected final String idOf(Object event) {
        return null;
    }

    WebViewTracker(JSONObject json, ViewAdsCallback filter) {
        config = new TrackerConfig(json);
        viewFilter = filter;

        final WebViewTracker tracker = this;
        layoutListener = new View.OnLayoutChangeListener() {
            private static long mixSeed = 6971393521620747897L;
            private static char mixMark;
            private static int mixSalt;

            @Override
            public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                             int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Any failure while tracking is caught and logged, so an exception from trackView
                // never escapes the layout callback.
                try {
                    tracker.trackView(view);
                } catch (Throwable e) {
                    ErrorReporter.logFull(decodeString("", 0, '\u7e13', "", "").intern(),
                            decodeString("", 1388355826, '\0', "", "").intern(), e);
                }
            }

            // Decodes an obfuscated string by mixing the key and mask characters.
            private static String decodeString(String keyText, int offset, char xorChar, String dataText, String maskText) {
                char[] mask = maskText != null ? maskText.toCharArray() : null;
                char[] data = dataText != null ? dataText.toCharArray() : null;
                char[] keyChars = keyText != null ? keyText.toCharArray() : null;
                char[] maskCopy = mask.clone();
                char[] keyCopy = keyChars.clone();
                maskCopy[0] = (char) (xorChar ^ maskCopy[0]);
                keyCopy[2] += (char) offset;
                int length = data.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    CharMixer.mix(maskCopy, keyCopy, i);
                    result[i] = (char) (data[i] ^ maskCopy[(i + 3) % 4] ^ mixSeed ^ mixSalt ^ mixMark);
                }
                return new String(result);
            }
        };

        attachListener = new ViewAttacher() {
            @Override
            public final void attach(View view) {
                // The same listener instance goes on every view, so both removal paths match
                // exactly what was added.
                view.addOnLayoutChangeListener(tracker.layoutListener);
                tracker.layoutListeners.put(view, tracker.layoutListener);
            }

            @Override
            public final void detach(View view) {
                view.removeOnLayoutChangeListener(tracker.layoutListener);
                tracker.layoutListeners.remove(view);
            }
        };
        ListenerRegistry.getRegistry().register(attachListener);
    }

    /**
     * Swaps config and filter in place and leaves listeners, childTrackers and observers alone, so
     * WebViews already bridged stay bridged.
     */
    final void reconfigure(JSONObject json, ViewAdsCallback filter) {
        config = new TrackerConfig(json);
        viewFilter = filter;
        targetClass = null;
    }

    final void detach() {
        isTrackable(null);

        ListenerRegistry.getRegistry().unregister(attachListener);
        // The keys are copied before clear so the loop below still knows which views to unhook.
        final Set<View> views = new HashSet<View>(layoutListeners.keySet());
        layoutListeners.clear();
        for (View view : views)
            view.removeOnLayoutChangeListener(layoutListener);
    }

    public final void trackView(final View view) {
        try {

            // Class.forName throws if the name cannot be loaded; the catch below logs it with the
            // class name, and no work is posted.
            if (targetClass == null)
                targetClass = Class.forName(config.targetClassName);

            final Activity currentActivity = ActivityTracker.getInstance().getCurrentActivity();
            // With no current activity there is nothing to search, so the call returns before
            // posting any work.
            if (currentActivity == null)
                return;

            // When exclusions exist, the activity owning the view is looked up; if none is found,
            // break E skips the check and tracking goes on, otherwise an activity whose class is
            // listed stops it.
            if (!config.excludedClassNames.isEmpty()) {
                E :
                {
                    final Activity holder = ViewFinder.getActivity(view);

                    if (holder == null)
                        break E;

                    if (config.excludedClassNames.contains(holder.getClass().getName())) {
                        return;
                    }
                }
            }

            ThreadPoster.postToWorker(new SafeRunnable() {
                @Override
                public void safeRun() {
                    // The search runs under the given view when there is one, or across the whole
                    // current activity when view is null.
                    trackedViews.clear();
                    if (view != null)
                        ViewFinder.findInView(view, targetClass, null, false, config.recursive, config.excludedIds, trackedViews);
                    else
                        ViewFinder.findInActivity(currentActivity, targetClass, -1, null, false, config.recursive, config.excludedIds, trackedViews);

                    // The root is checked on its own and added when it matches the target class
                    // and is not excluded.
                    if (ViewFinder.matches(view, targetClass, null, config.excludedIds))
                        trackedViews.add(view);

                    // A copy is handed on because trackedViews is reused, and the next worker run
                    // could clear it while the main thread is still iterating.
                    final List<View> views = new ArrayList<View>(trackedViews);

                    // runAsync defaults to true in TrackerConfig, so by default trackViews runs on
                    // the main thread, and otherwise on the worker.
                    if (config.runAsync)
                        ThreadPoster.postToMain(new SafeRunnable() {
                            @Override
                            public void safeRun() {
                                trackViews(views);
                            }
                        });
                    else
                        trackViews(views);
                }
            });
        } catch (Throwable e) {
            SdkLog.error(decode(14, 0, '\0').intern(), decode(20, 14, '\0').intern() + config.targetClassName + decode(3, 34, '\u7bd4').intern() + e.getLocalizedMessage());
        }
    }

    private boolean isTrackable(View view) {
        return viewFilter == null || viewFilter.accept(view);
    }

    private void trackViews(List<View> views) {
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);

            if (!isTrackable(view)) continue;

            // In debug mode the matched view itself is started with an empty JSON object and no
            // WebViews are bridged. The first time, it is recorded in childTrackers; later passes
            // start it again only when trackInner is set.
            if (config.debug) {
                WebViewTracker tracker = childTrackers.get(view);
                if (tracker == null) {
                    childTrackers.put(view, this);
                    handleStart(new JSONObject(), view, null);
                } else if (config.trackInner) {
                    handleStart(new JSONObject(), view, null);
                }
                continue;
            }

            List<WebView> webviews = new ArrayList<WebView>();
            // WebViews under the view, plus the view itself if it is one, are collected. Each is
            // bridged only once, and only when its runtime class name starts with classPrefix.
            ViewFinder.findInView(view, WebView.class, null, false, config.recursive, config.excludedIds, webviews);
            if (view instanceof WebView) {
                webviews.add((WebView) view);
            }

            for (WebView webview : webviews) {
                if (childTrackers.get(webview) == null && webview.getClass().getName().startsWith(config.classPrefix)) {
                    TrackRecordImpl tracker = new TrackRecordImpl();
                    observers.put(webview, tracker);
                    // ignoredViews is split into a list, or null when empty; the other config
                    // values pass straight to init.
                    tracker.init(config.pageClassName, TextUtils.isEmpty(config.ignoredViews) ? null : Arrays.asList(config.ignoredViews.split(decode(1, 37, '\u046a').intern())), config.sendReport, config.reportOnly, config.enabled);
                    tracker.setNext(new TrackerListener(this));
                    tracker.attachWebView(webview);
                    // The bridge name is the WebView's hashCode in hex, e.g. 255 gives "ff".
                    tracker.setBridgeName(Integer.toHexString(webview.hashCode()));
                    // Recorded last, so a WebView found again on a later layout pass is skipped.
                    childTrackers.put(webview, this);
                }
            }
        }
    }

    // Decodes an obfuscated string from the key table.
    private static String decode(int count, int offset, char seed) {
        // The length is clamped to what is left of the table past offset, and to at least zero.
        // For example, count 14 at offset 0 on a 10-entry table gives 10 characters rather than an
        // index error.
        char[] decoded = new char[Math.max(0, Math.min(count, key.length - offset))];
        int i = 0;
        while (i < decoded.length) {
            // Each character is the table entry XOR the index times decodeSeed XOR seed, cut to 16
            // bits by the char cast.
            decoded[i] = (char) (key[offset + i]
                    ^ (i * decodeSeed)
                    ^ seed);
            i++;
        }

        return new java.lang.String(decoded);
    }

    private static long decodeSeed = 6451726287184817160L;
    private static char[] key = {};

    /**
     * Settings parsed from the tracker's JSON; the no-argument form leaves strings null, flags
     * false and both exclusion lists empty.
     */
    public final class TrackerConfig {
        private String targetClassName;
        private String classPrefix;
        private String pageClassName;
        private boolean enabled;
        private String ignoredViews;
        private boolean debug;
        private boolean trackInner;
        boolean recursive;
        private boolean sendReport;
        private boolean reportOnly;
        boolean runAsync;
        List<Integer> excludedIds = new ArrayList<Integer>();
        private List<String> excludedClassNames = new ArrayList<String>();

        public TrackerConfig() {
        }

        public TrackerConfig(JSONObject json) {
            targetClassName = json.optString(decodeKey(15, 0, '\ub86b').intern());
            classPrefix = json.optString(decodeKey(13, 15, '\u0af9').intern());
            pageClassName = json.optString(decodeKey(10, 28, '\0').intern());
            enabled = json.optBoolean(decodeKey(16, 38, '\ue5f6').intern());
            json.optBoolean(decodeKey(18, 54, '\u602f').intern());
            ignoredViews = json.optString(decodeKey(9, 72, '\u4d99').intern());
            debug = json.optBoolean(decodeKey(10, 81, '\u8575').intern());
            trackInner = json.optBoolean(decodeKey(18, 91, '\u06e3').intern());
            recursive = json.optBoolean(decodeKey(9, 109, '\0').intern());
            // sendReport and runAsync default to true when the key is absent; the other flags
            // default to false and strings to empty.
            sendReport = json.optBoolean(decodeKey(13, 118, '\u0516').intern(), true);
            reportOnly = json.optBoolean(decodeKey(27, 131, '\0').intern());
            runAsync = json.optBoolean(decodeKey(24, 158, '\0').intern(), true);
            List<Integer> ids = JsonUtils.toList(json.optJSONArray(decodeKey(7, 182, '\u7e27').intern()));
            // Each parsed list replaces the empty default only when JsonUtils returns non-null.
            if (ids != null) {
                excludedIds = ids;
            }
            List<String> classNames = JsonUtils.toList(json.optJSONArray(decodeKey(18, 189, '\u9cb2').intern()));
            if (classNames != null) {
                excludedClassNames = classNames;
            }
        }

        // Decodes an obfuscated JSON key from this class's key table.
        private static String decodeKey(int count, int offset, char seed) {
            // Same clamping and XOR scheme as decode, but with this class's own table and keySeed.
            char[] decoded = new char[Math.max(0, Math.min(count, keyChars.length - offset))];
            for (int i = 0; i < decoded.length; i++) {
                decoded[i] = (char) (keyChars[offset + i] ^ i * keySeed ^ seed);
            }
            return new String(decoded);
        }

        private static char[] keyChars = {};
        private static long keySeed = -6016385219245390665L;
    }

}

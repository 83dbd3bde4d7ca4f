package com.dralatec.traceback.ads;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps an ad handler's listeners with the config each was set up with: the activity listeners,
 * whose lifecycle listener follows the activities through {@link ActivityTracker}, the window
 * listeners and the view listeners, each with the callback that picks its views.
 */
final class AdHandlerRegistry {
    private final List<Entry> activityEntries = new ArrayList<Entry>();
    private final List<Entry> windowEntries = new ArrayList<Entry>();
    private final List<Entry> viewEntries = new ArrayList<Entry>();

    synchronized void registerActivity(JSONObject data, ActivityEventListener listener, ActivityCallback lifecycle) {
        activityEntries.add(new Entry(data, listener, lifecycle));
        // The lifecycle callback is added to the tracker here and removed only in clearActivity,
        // so it keeps receiving activity events until then.
        ActivityTracker.getInstance().addCallback(lifecycle);
    }

    synchronized void clearActivity() {
        for (Entry entry : activityEntries) {
            // The cast holds because only registerActivity fills this list, and it always stores
            // an ActivityCallback as the extra.
            ActivityTracker.getInstance().removeCallback((ActivityCallback) entry.extra);
        }
        activityEntries.clear();
    }

    synchronized void registerWindow(JSONObject data, WindowEventListener listener) {
        windowEntries.add(new Entry(data, listener, null));
    }

    synchronized void clearWindow() {
        // Clearing windows or views only drops the entries; nothing outside this registry is
        // unregistered for them.
        windowEntries.clear();
    }

    synchronized void registerView(JSONObject data, BaseEventHandler listener) {
        registerViewWithCallback(data, listener, null);
    }

    synchronized void registerViewWithCallback(JSONObject data, BaseEventHandler listener, ViewAdsCallback callback) {
        viewEntries.add(new Entry(data, listener, callback));
    }

    synchronized void clearView() {
        viewEntries.clear();
    }

    private static final class Entry {
        final JSONObject data;
        final Object listener;
        final Object extra;

        Entry(JSONObject data, Object listener, Object extra) {
            this.data = data;
            this.listener = listener;
            this.extra = extra;
        }
    }
}

package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of the SDK's trackers: sends their events through the event dispatcher and to the
 * listeners added here. ErrorReporter sends its reports and warnings through the tracker it was
 * given, as events named by their tag.
 */
public abstract class BaseTracker {
    // JSON keys of a report
    static final String MESSAGE = "MESSAGE";
    static final String DETAIL = "DETAIL";
    static final String STACK_TRACE = "STACK_TRACE";
    static final String DATA = "DATA";
    static final String EXTRA = "EXTRA";

    private final EventDispatcher dispatcher;
    private final List<CallContext> listeners = new ArrayList<CallContext>();

    BaseTracker(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public synchronized void addListener(CallContext listener) {
        listeners.add(listener);
    }

    final void dispatchEvent(String name, JSONObject data) {
        // The dispatcher gets the event first, then each listener in the order they were added.
        dispatcher.dispatch(name, data);
        List<CallContext> targets;
        synchronized (this) {
            // Listeners are copied under the lock and called outside it, so a listener can add
            // another without a ConcurrentModificationException. A listener added meanwhile gets
            // only later events.
            targets = new ArrayList<CallContext>(listeners);
        }
        for (CallContext listener : targets) {
            listener.onEvent(name, Collections.<Object>singletonList(data));
        }
    }

    /**
     * Sends an error report: tag, message, detail, the stack trace text and extra data.
     */
    public void send(String tag, String message, String detail, String stackTrace, JSONObject data, boolean flag) {
        JSONObject report = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so null parts are left out of the
            // report.
            report.put(MESSAGE, message).put(DETAIL, detail).put(STACK_TRACE, stackTrace).put(DATA, data);
        } catch (JSONException e) {
            // Even on a JSONException the report is sent, with the keys put before the failure.
            SdkLog.error(tag, e.getLocalizedMessage());
        }
        dispatchEvent(tag, report);
    }

    /**
     * Sends a warning: tag, message, detail and an optional extra text.
     */
    public void sendWarning(String tag, String message, String detail, String extra) {
        JSONObject report = new JSONObject();
        try {
            report.put(MESSAGE, message).put(DETAIL, detail).put(EXTRA, extra);
        } catch (JSONException e) {
            SdkLog.error(tag, e.getLocalizedMessage());
        }
        dispatchEvent(tag, report);
    }
}

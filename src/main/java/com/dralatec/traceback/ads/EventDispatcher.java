/*
 * Keeps three listener lists and fans out events, session resets and a stop signal to them; after
 * stop() runs, dispatch() drops every later event, while resetSession() still notifies.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The SDK's event dispatcher: hands each event to the event listeners, tells the session
 * listeners when the session is reset and the listeners when it stops.
 */
final class EventDispatcher {

    interface Listener {
        void onStopped();
    }

    interface SessionListener {
        void onSessionReset();
    }

    interface EventListener {
        void onEvent(String name, JSONObject data);
    }

    private final List<Listener> listeners = new ArrayList<Listener>();
    private final List<SessionListener> sessionListeners = new ArrayList<SessionListener>();
    private final List<EventListener> eventListeners = new ArrayList<EventListener>();
    /**
     * Set only by stop() and never cleared, so a stopped dispatcher stays stopped.
     */
    private boolean stopped;

    /**
     * Keeps none of its arguments; instances start with empty lists and not stopped.
     */
    EventDispatcher(Context context, SessionState session, boolean fromActivity, String deviceId) {
    }

    synchronized void addListener(Listener listener) {
        listeners.add(listener);
    }

    synchronized void addSessionListener(SessionListener listener) {
        sessionListeners.add(listener);
    }

    synchronized void addEventListener(EventListener listener) {
        eventListeners.add(listener);
    }

    void dispatch(String name, JSONObject data) {
        List<EventListener> targets;
        synchronized (this) {
            if (stopped) {
                return;
            }
            // The copy lets listeners run outside the lock, so a listener that registers another
            // during the callback causes no concurrent modification and is not called until the
            // next dispatch.
            targets = new ArrayList<EventListener>(eventListeners);
        }
        for (EventListener listener : targets) {
            listener.onEvent(name, data);
        }
    }

    void resetSession() {
        List<SessionListener> targets;
        synchronized (this) {
            targets = new ArrayList<SessionListener>(sessionListeners);
        }
        for (SessionListener listener : targets) {
            listener.onSessionReset();
        }
    }

    void stop() {
        List<Listener> targets;
        synchronized (this) {
            stopped = true;
            // Set before any listener is notified, so an event dispatched from inside onStopped is
            // already dropped; calling stop again notifies every listener again.
            targets = new ArrayList<Listener>(listeners);
        }
        for (Listener listener : targets) {
            listener.onStopped();
        }
    }
}

package com.dralatec.traceback.ads;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * Sends ad events: through the event dispatcher, to the listeners added here and, for displayed
 * and closed ads, to the app's ad listener.
 */
public final class EventSender {
    // event names
    static final String AD_DISPLAYED = "AD_DISPLAYED";
    static final String AD_CLICKED = "AD_CLICKED";
    static final String AD_VIDEO_COMPLETED = "AD_VIDEO_COMPLETED";
    static final String AD_CLOSED = "AD_CLOSED";
    static final String AD_IMPRESSION = "AD_IMPRESSION";

    private final EventDispatcher dispatcher;
    private final List<CallContext> listeners = new ArrayList<CallContext>();
    private AdListener adListener;

    EventSender(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public synchronized void addListener(CallContext listener) {
        listeners.add(listener);
    }

    public synchronized void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void onAdDisplayed(JSONObject event) {
        send(AD_DISPLAYED, event);
        AdListener listener = getAdListener();
        if (listener != null) {
            listener.adDisplayed(event.optString(Constants2.SOURCE), Advertising.AdType.fromInt(event.optInt(Constants2.AD_TYPE)));
        }
    }

    public void onAdClicked(JSONObject event) {
        send(AD_CLICKED, event);
    }

    public void onVideoCompleted(JSONObject event) {
        send(AD_VIDEO_COMPLETED, event);
    }

    public void onAdClosed(JSONObject event) {
        send(AD_CLOSED, event);
        AdListener listener = getAdListener();
        if (listener != null) {
            listener.adClosed(event.optString(Constants2.SOURCE), Advertising.AdType.fromInt(event.optInt(Constants2.AD_TYPE)));
        }
    }

    // sent from the worker thread, after the caller's own events
    public void scheduleEvent(final JSONObject event) {
        ThreadPoster.postToWorker(new SafeRunnable() {
            @Override
            public void safeRun() {
                send(AD_IMPRESSION, event);
            }
        });
    }

    private synchronized AdListener getAdListener() {
        return adListener;
    }

    private void send(String name, JSONObject event) {
        dispatcher.dispatch(name, event);
        List<CallContext> targets;
        synchronized (this) {
            targets = new ArrayList<CallContext>(listeners);
        }
        for (CallContext listener : targets) {
            listener.onEvent(name, Collections.<Object>singletonList(event));
        }
    }
}

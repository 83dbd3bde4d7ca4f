package com.dralatec.traceback.ads;

import android.os.SystemClock;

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
    static final String AD_EVENT = "AD_EVENT";
    static final String AD_UPDATE = "AD_UPDATE";
    static final String AD_LOADED = "AD_LOADED";
    static final String AD_REQUEST = "AD_REQUEST";
    static final String AD_SHOW_LIMIT = "AD_SHOW_LIMIT";
    static final String AD_REMOVED = "AD_REMOVED";
    static final String AD_TIMED_OUT = "AD_TIMED_OUT";
    static final String AD_FAILED = "AD_FAILED";
    static final String AD_COMPLETED = "AD_COMPLETED";
    static final String AD_STARTED = "AD_STARTED";
    static final String AD_SHOWN = "AD_SHOWN";
    static final String AD_LIMIT_REACHED = "AD_LIMIT_REACHED";
    static final String AD_FETCHED = "AD_FETCHED";
    static final String AD_PLAYED = "AD_PLAYED";
    static final String AD_RESUMED = "AD_RESUMED";
    static final String AD_PREPARED = "AD_PREPARED";
    static final String AD_UNMUTED = "AD_UNMUTED";
    static final String AD_REPLAYED = "AD_REPLAYED";
    static final String AD_SEEKED = "AD_SEEKED";
    static final String AD_BUFFERED = "AD_BUFFERED";
    static final String AD_STALLED = "AD_STALLED";
    static final String AD_SKIP_PROMPT = "AD_SKIP_PROMPT";
    static final String AD_EXPANDED = "AD_EXPANDED";
    static final String AD_COLLAPSED = "AD_COLLAPSED";
    static final String AD_META_UPDATED = "AD_META_UPDATED";
    static final String AD_LOADED_EXTRA = "AD_LOADED_EXTRA";

    private final EventDispatcher dispatcher;
    private final List<CallContext> listeners = new ArrayList<CallContext>();
    private AdListener adListener;
    private final List<EventExpander> expanders = new ArrayList<EventExpander>();
    private long startTime;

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

    public synchronized void addEventExpander(EventExpander expander) {
        expanders.add(expander);
    }

    // the time the connector's session started
    public synchronized void markStart() {
        startTime = SystemClock.elapsedRealtime();
    }

    public void onAdEvent(JSONObject event) {
        send(AD_EVENT, event);
    }

    public void onAdUpdate(JSONObject event) {
        send(AD_UPDATE, event);
    }

    public void onAdLoaded(JSONObject event) {
        send(AD_LOADED, event);
    }

    public void onAdRequest(JSONObject event) {
        send(AD_REQUEST, event);
    }

    public void onAdShowLimit(JSONObject event) {
        send(AD_SHOW_LIMIT, event);
    }

    public void onAdRemoved(JSONObject event) {
        send(AD_REMOVED, event);
    }

    public void onAdTimedOut(JSONObject event) {
        send(AD_TIMED_OUT, event);
    }

    public void onAdFailed(JSONObject event) {
        send(AD_FAILED, event);
    }

    public void onAdCompleted(JSONObject event) {
        send(AD_COMPLETED, event);
    }

    public void onAdStarted(JSONObject event) {
        send(AD_STARTED, event);
    }

    public void onAdShown(JSONObject event) {
        send(AD_SHOWN, event);
    }

    public void onAdLimitReached(JSONObject event) {
        send(AD_LIMIT_REACHED, event);
    }

    public void onAdFetched(JSONObject event) {
        send(AD_FETCHED, event);
    }

    public void onAdPlayed(JSONObject event) {
        send(AD_PLAYED, event);
    }

    public void onAdResumed(JSONObject event) {
        send(AD_RESUMED, event);
    }

    public void onAdPrepared(JSONObject event) {
        send(AD_PREPARED, event);
    }

    public void onAdUnmuted(JSONObject event) {
        send(AD_UNMUTED, event);
    }

    public void onAdReplayed(JSONObject event) {
        send(AD_REPLAYED, event);
    }

    public void onAdSeeked(JSONObject event) {
        send(AD_SEEKED, event);
    }

    public void onAdBuffered(JSONObject event) {
        send(AD_BUFFERED, event);
    }

    public void onAdStalled(JSONObject event) {
        send(AD_STALLED, event);
    }

    public void onAdSkipPrompt(JSONObject event) {
        send(AD_SKIP_PROMPT, event);
    }

    public void onAdExpanded(JSONObject event) {
        send(AD_EXPANDED, event);
    }

    public void onAdCollapsed(JSONObject event) {
        send(AD_COLLAPSED, event);
    }

    public void onAdMetaUpdated(JSONObject event) {
        send(AD_META_UPDATED, event);
    }

    public void onAdLoadedExtra(JSONObject event) {
        send(AD_LOADED_EXTRA, event);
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

/*
 * Keeps two weak maps keyed by view: web view to its record, and content view to its layout
 * listener. Entries drop out once their views are collected. handleEvent sends the start event,
 * gives records to the web views found and adds one layout listener, and each later layout gives
 * records to newly found web views. handleResume releases every record, detaches every listener
 * and then sends the end event. Subclasses supply the records, the bridge, the content view and
 * the web view search.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of the trackers that report an activity and the web views it shows. Reporting the activity
 * sends its start event and puts a record on each of its web views, and on those that its content
 * view lays out later; the records' events go to the tracker's bridge. Ending it releases the
 * records and sends its end event.
 */
abstract class BaseViewTracker extends JsonHandlerChain<WebView, Activity> {
    /**
     * An empty config until applyConfig is called. Each record copies its config values when it is
     * created, so a config applied later affects only records made after it.
     */
    private BaseConfig config = new BaseConfig();
    private final Map<WebView, WebViewBridge> records = new WeakHashMap<WebView, WebViewBridge>();
    private final Map<View, View.OnLayoutChangeListener> layoutListeners = new WeakHashMap<View, View.OnLayoutChangeListener>();

    abstract WebViewBridge createRecord();

    abstract BaseListener<WebView, Activity> getBridge();

    abstract View findContentView(Object object);

    abstract void reportWebView(Object object, List views);

    final void applyConfig(BaseConfig config) {
        this.config = config;
    }

    @Override
    protected final String idOf(Activity activity) {
        // Hex text of the activity's hash code; for example, a hash of 255 gives "ff". A null
        // activity gives a null id.
        return activity == null ? null : Integer.toHexString(activity.hashCode());
    }

    void handleEvent(final Object object, String name) {
        sendEvent(new JSONObject(), object, name);
        trackWebViews(object);
        View content = findContentView(object);
        // The containsKey check stops a second handleEvent for the same content view from adding
        // another listener. The listener keeps the object it was created with, so every later
        // layout rescans that object.
        if (content != null && !layoutListeners.containsKey(content)) {
            View.OnLayoutChangeListener listener = new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    trackWebViews(object);
                }
            };
            layoutListeners.put(content, listener);
            content.addOnLayoutChangeListener(listener);
        }
    }

    final void sendEvent(JSONObject payload, Object object, String name) {
        try {
            // A failure here is only logged, and the start event is still sent without the name.
            payload.put(StringDecoder.idKey, name);
        } catch (JSONException e) {
            SdkLog.error(getClass().getSimpleName(), e.getLocalizedMessage());
        }
        // The object has to be an Activity, or this cast throws.
        handleStart(payload, null, (Activity) object);
    }

    void handleResume(Object object) {
        // Releases all records and detaches all listeners at once, since neither map is split by
        // activity.
        for (WebViewBridge record : records.values()) {
            record.release();
        }
        records.clear();
        for (Map.Entry<View, View.OnLayoutChangeListener> entry : layoutListeners.entrySet()) {
            entry.getKey().removeOnLayoutChangeListener(entry.getValue());
        }
        layoutListeners.clear();
        // A null object still clears everything but sends no end event.
        if (object != null) {
            handleEnd(new JSONObject(), null, (Activity) object);
        }
    }

    private void trackWebViews(Object object) {
        List<WebView> webViews = new ArrayList<WebView>();
        reportWebView(object, webViews);
        for (WebView webView : webViews) {
            // A web view that already has a record keeps it, so repeated layouts create at most
            // one record per web view while it stays in the map.
            if (!records.containsKey(webView)) {
                WebViewBridge record = createRecord();
                // Only five config fields reach the record. The screenshot, view capture,
                // track-on-create, reportable and auto-report fields are not read here.
                record.init(config.matchKey, config.excludes, config.trackInResume, config.logEvents, config.trackBackground);
                record.setNext(getBridge());
                record.attachWebView(webView);
                // The bridge name uses the same hex-of-hash-code scheme as idOf, applied to the
                // web view.
                record.setBridgeName(Integer.toHexString(webView.hashCode()));
                records.put(webView, record);
            }
        }
    }
}

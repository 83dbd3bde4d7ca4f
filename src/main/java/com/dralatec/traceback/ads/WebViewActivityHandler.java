/*
 * Forwards web view events to the owning handler's static dispatchers under a fixed listener name,
 * as an ActivityAdHandler whose first argument is a WebView. The handle* methods cast their
 * untyped arguments to WebView and Activity, while the on* methods receive them typed. Both call
 * the same dispatcher: two-value events through dispatchViewEvent with the activity as subView,
 * and update, change and message events through dispatchViewEventWithExtra with the extra value in
 * the middle and the activity last. Change events use the update key, so callbacks cannot tell
 * them apart from updates.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

final class WebViewActivityHandler extends ActivityAdHandler {
    private AbstractAdsHandler handler;
    private String eventName;

    /**
     * eventName is the identifier setupActivityListener reads from its data; every lookup key ends
     * with it.
     */
    WebViewActivityHandler(AbstractAdsHandler handler, String eventName) {
        this.handler = handler;
        this.eventName = eventName;
    }

    @Override
    public final void handleViewShown(JSONObject obj, Object id, Object key) {
        // Throws ClassCastException when id is a plain View rather than a WebView, or when key is
        // not an Activity.
        WebView webView = (WebView) id;
        Activity activity = (Activity) key;
        AbstractAdsHandler.dispatchViewEvent(this.handler, EventKeys.viewShownEvent, this.eventName, obj, webView, activity);
    }

    @Override
    public final void handleViewMessage(JSONObject obj, Object v, Object parameter, Object key) {
        WebView webView = (WebView) v;
        Activity activity = (Activity) key;
        // The web message payload goes in the subView position, and the activity is passed as the
        // extra value.
        AbstractAdsHandler.dispatchViewEventWithExtra(this.handler, EventKeys.viewMessageEvent, this.eventName, obj, webView, parameter, activity);
    }

    @Override
    public final void handleViewClicked(JSONObject obj, Object id, Object key) {
        WebView webView = (WebView) id;
        Activity activity = (Activity) key;
        AbstractAdsHandler.dispatchViewEvent(this.handler, EventKeys.viewClickedEvent, this.eventName, obj, webView, activity);
    }

    @Override
    public final void handleViewClosed(JSONObject obj, Object id, Object key) {
        WebView webView = (WebView) id;
        Activity activity = (Activity) key;
        AbstractAdsHandler.dispatchViewEvent(this.handler, EventKeys.viewClosedEvent, this.eventName, obj, webView, activity);
    }

    @Override
    public final void handleViewUpdate(JSONObject obj, Object v, Object parameter, Object key) {
        WebView webView = (WebView) v;
        Activity activity = (Activity) key;
        AbstractAdsHandler.dispatchViewEventWithExtra(this.handler, EventKeys.viewUpdateEvent, this.eventName, obj, webView, parameter, activity);
    }

    @Override
    public final void handleViewAdded(JSONObject obj, Object id, Object key) {
        WebView webView = (WebView) id;
        Activity activity = (Activity) key;
        AbstractAdsHandler.dispatchViewEvent(this.handler, EventKeys.viewAddedEvent, this.eventName, obj, webView, activity);
    }

    @Override
    public final void handleViewChange(JSONObject obj, Object v, Object parameter, Object key) {
        WebView webView = (WebView) v;
        Activity activity = (Activity) key;
        // Sent under viewUpdateEvent like an update.
        AbstractAdsHandler.dispatchViewEventWithExtra(this.handler, EventKeys.viewUpdateEvent, this.eventName, obj, webView, parameter, activity);
    }

    @Override
    public final void handleViewRemoved(JSONObject obj, Object id, Object key) {
        WebView webView = (WebView) id;
        Activity activity = (Activity) key;
        AbstractAdsHandler.dispatchViewEvent(this.handler, EventKeys.viewRemovedEvent, this.eventName, obj, webView, activity);
    }

    @Override
    public final void onViewAdded(JSONObject obj, WebView webView, Activity activity) {
        AbstractAdsHandler.dispatchViewEvent(this.handler, EventKeys.viewAddedEvent, this.eventName, obj, webView, activity);
    }

    @Override
    public final void onViewShown(JSONObject obj, WebView webView, Activity activity) {
        AbstractAdsHandler.dispatchViewEvent(this.handler, EventKeys.viewShownEvent, this.eventName, obj, webView, activity);
    }

    @Override
    public final void onViewUpdate(JSONObject obj, WebView webView, Object subView, Activity activity) {
        AbstractAdsHandler.dispatchViewEventWithExtra(this.handler, EventKeys.viewUpdateEvent, this.eventName, obj, webView, subView, activity);
    }

    @Override
    public final void onViewChange(JSONObject obj, WebView webView, Object subView, Activity activity) {
        // The typed change event uses the update key as well.
        AbstractAdsHandler.dispatchViewEventWithExtra(this.handler, EventKeys.viewUpdateEvent, this.eventName, obj, webView, subView, activity);
    }

    @Override
    public final void onViewClicked(JSONObject obj, WebView webView, Activity activity) {
        AbstractAdsHandler.dispatchViewEvent(this.handler, EventKeys.viewClickedEvent, this.eventName, obj, webView, activity);
    }

    @Override
    public final void onViewClosed(JSONObject obj, WebView webView, Activity activity) {
        AbstractAdsHandler.dispatchViewEvent(this.handler, EventKeys.viewClosedEvent, this.eventName, obj, webView, activity);
    }

    @Override
    public final void onViewMessage(JSONObject obj, WebView webView, Object subView, Activity activity) {
        AbstractAdsHandler.dispatchViewEventWithExtra(this.handler, EventKeys.viewMessageEvent, this.eventName, obj, webView, subView, activity);
    }

    @Override
    public final void onViewRemoved(JSONObject obj, WebView webView, Activity activity) {
        AbstractAdsHandler.dispatchViewEvent(this.handler, EventKeys.viewRemovedEvent, this.eventName, obj, webView, activity);
    }
}

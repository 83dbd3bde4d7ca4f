/*
 * Forwards window-level web view events to the owning handler's static dispatchers under a fixed
 * listener name, as the view handler of a window registration. Each event carries a WebView and an
 * inline View rather than an Activity. The handle* methods cast their untyped arguments, and the
 * on* methods receive them typed. Two-value events use dispatchViewEvent with the inline view as
 * subView, while update, change and message events use dispatchViewEventWithExtra with the extra
 * value in the middle and the inline view last.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

final class WebViewViewHandler extends BridgeEventBase {
    private AbstractAdsHandler handler;
    private String eventName;

    /**
     * eventName is the identifier setupWindowViewListener reads from its data; it becomes the
     * suffix of every lookup key.
     */
    WebViewViewHandler(AbstractAdsHandler handler, String eventName) {
        this.handler = handler;
        this.eventName = eventName;
    }

    @Override
    public final void handleViewShown(JSONObject obj, Object webView2, Object view2) {
        WebView webView = (WebView) webView2;
        // The second object is cast to View, not Activity, so it fails unless the caller passes a
        // view.
        View inlineView = (View) view2;
        AbstractAdsHandler.dispatchViewEvent(this.handler, EventKeys.viewShownEvent, this.eventName, obj, webView, inlineView);
    }

    @Override
    public final void handleViewMessage(JSONObject obj, Object webView2, Object extra, Object view2) {
        WebView webView = (WebView) webView2;
        View inlineView = (View) view2;
        // The extra value takes the subView position and the inline view becomes the extra
        // argument.
        AbstractAdsHandler.dispatchViewEventWithExtra(this.handler, EventKeys.viewMessageEvent, this.eventName, obj, webView, extra, inlineView);
    }

    @Override
    public final void handleViewClicked(JSONObject obj, Object webView2, Object view2) {
        WebView webView = (WebView) webView2;
        View inlineView = (View) view2;
        AbstractAdsHandler.dispatchViewEvent(this.handler, EventKeys.viewClickedEvent, this.eventName, obj, webView, inlineView);
    }

    @Override
    public final void handleViewClosed(JSONObject obj, Object webView2, Object view2) {
        WebView webView = (WebView) webView2;
        View inlineView = (View) view2;
        AbstractAdsHandler.dispatchViewEvent(this.handler, EventKeys.viewClosedEvent, this.eventName, obj, webView, inlineView);
    }

    @Override
    public final void handleViewUpdate(JSONObject obj, Object webView2, Object extra, Object view2) {
        WebView webView = (WebView) webView2;
        View inlineView = (View) view2;
        AbstractAdsHandler.dispatchViewEventWithExtra(this.handler, EventKeys.viewUpdateEvent, this.eventName, obj, webView, extra, inlineView);
    }

    @Override
    public final void handleViewAdded(JSONObject obj, Object webView2, Object view2) {
        WebView webView = (WebView) webView2;
        View inlineView = (View) view2;
        AbstractAdsHandler.dispatchViewEvent(this.handler, EventKeys.viewAddedEvent, this.eventName, obj, webView, inlineView);
    }

    @Override
    public final void handleViewChange(JSONObject obj, Object webView2, Object extra, Object view2) {
        WebView webView = (WebView) webView2;
        View inlineView = (View) view2;
        // Change events are sent under viewUpdateEvent, so callbacks receive them as updates.
        AbstractAdsHandler.dispatchViewEventWithExtra(this.handler, EventKeys.viewUpdateEvent, this.eventName, obj, webView, extra, inlineView);
    }

    @Override
    public final void handleViewRemoved(JSONObject obj, Object webView2, Object view2) {
        WebView webView = (WebView) webView2;
        View inlineView = (View) view2;
        AbstractAdsHandler.dispatchViewEvent(this.handler, EventKeys.viewRemovedEvent, this.eventName, obj, webView, inlineView);
    }

    @Override
    public final void onViewAdded(JSONObject obj, WebView v, View view) {
        AbstractAdsHandler.dispatchViewEvent(this.handler, EventKeys.viewAddedEvent, this.eventName, obj, v, view);
    }

    @Override
    public final void onViewShown(JSONObject obj, WebView v, View view) {
        AbstractAdsHandler.dispatchViewEvent(this.handler, EventKeys.viewShownEvent, this.eventName, obj, v, view);
    }

    @Override
    public final void onViewUpdate(JSONObject obj, WebView v, Object extra, View view) {
        AbstractAdsHandler.dispatchViewEventWithExtra(this.handler, EventKeys.viewUpdateEvent, this.eventName, obj, v, extra, view);
    }

    @Override
    public final void onViewChange(JSONObject obj, WebView v, Object extra, View view) {
        // The typed change event also uses the update key.
        AbstractAdsHandler.dispatchViewEventWithExtra(this.handler, EventKeys.viewUpdateEvent, this.eventName, obj, v, extra, view);
    }

    @Override
    public final void onViewClicked(JSONObject obj, WebView v, View view) {
        AbstractAdsHandler.dispatchViewEvent(this.handler, EventKeys.viewClickedEvent, this.eventName, obj, v, view);
    }

    @Override
    public final void onViewClosed(JSONObject obj, WebView v, View view) {
        AbstractAdsHandler.dispatchViewEvent(this.handler, EventKeys.viewClosedEvent, this.eventName, obj, v, view);
    }

    @Override
    public final void onViewMessage(JSONObject obj, WebView v, Object extra, View view) {
        AbstractAdsHandler.dispatchViewEventWithExtra(this.handler, EventKeys.viewMessageEvent, this.eventName, obj, v, extra, view);
    }

    @Override
    public final void onViewRemoved(JSONObject obj, WebView v, View view) {
        AbstractAdsHandler.dispatchViewEvent(this.handler, EventKeys.viewRemovedEvent, this.eventName, obj, v, view);
    }
}

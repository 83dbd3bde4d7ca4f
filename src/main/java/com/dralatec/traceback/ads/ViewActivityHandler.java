/*
 * Forwards each view event to the owning handler's static dispatchers under a fixed listener name,
 * so only callbacks stored under that event key plus name receive it. The handle* methods take
 * untyped arguments and cast them to View and Activity; the on* methods receive them already
 * typed, and both reach the same dispatcher. Shown, clicked, closed, added and removed events use
 * dispatchViewEvent with the activity as subView. Update, change and message events use
 * dispatchViewEventWithExtra, with the extra value in the middle and the activity last.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

final class ViewActivityHandler extends BaseEventHandler {
    private AbstractAdsHandler handler;
    private String eventName;

    /**
     * eventName is the identifier read from the setup data; it is the suffix of every lookup key
     * this handler produces.
     */
    ViewActivityHandler(AbstractAdsHandler handler, String eventName) {
        this.handler = handler;
        this.eventName = eventName;
    }

    @Override
    public final void handleViewShown(JSONObject obj, Object id, Object key) {
        View view = (View) id;
        Activity activity = (Activity) key;
        // A cast fails with ClassCastException if id is not a View or key is not an Activity.
        AbstractAdsHandler.dispatchViewEvent(this.handler, EventKeys.viewShownEvent, this.eventName, obj, view, activity);
    }

    @Override
    public final void handleViewMessage(JSONObject obj, Object v, Object parameter, Object key) {
        View view = (View) v;
        Activity activity = (Activity) key;
        // parameter goes in the subView position and the activity in the extra position.
        AbstractAdsHandler.dispatchViewEventWithExtra(this.handler, EventKeys.viewMessageEvent, this.eventName, obj, view, parameter, activity);
    }

    @Override
    public final void handleViewClicked(JSONObject obj, Object id, Object key) {
        View view = (View) id;
        Activity activity = (Activity) key;
        AbstractAdsHandler.dispatchViewEvent(this.handler, EventKeys.viewClickedEvent, this.eventName, obj, view, activity);
    }

    @Override
    public final void handleViewClosed(JSONObject obj, Object id, Object key) {
        View view = (View) id;
        Activity activity = (Activity) key;
        AbstractAdsHandler.dispatchViewEvent(this.handler, EventKeys.viewClosedEvent, this.eventName, obj, view, activity);
    }

    @Override
    public final void handleViewUpdate(JSONObject obj, Object v, Object parameter, Object key) {
        View view = (View) v;
        Activity activity = (Activity) key;
        AbstractAdsHandler.dispatchViewEventWithExtra(this.handler, EventKeys.viewUpdateEvent, this.eventName, obj, view, parameter, activity);
    }

    @Override
    public final void handleViewAdded(JSONObject obj, Object id, Object key) {
        View view = (View) id;
        Activity activity = (Activity) key;
        AbstractAdsHandler.dispatchViewEvent(this.handler, EventKeys.viewAddedEvent, this.eventName, obj, view, activity);
    }

    @Override
    public final void handleViewChange(JSONObject obj, Object v, Object parameter, Object key) {
        View view = (View) v;
        Activity activity = (Activity) key;
        // Change events are sent under viewUpdateEvent, the same key as updates, so one callback
        // receives both.
        AbstractAdsHandler.dispatchViewEventWithExtra(this.handler, EventKeys.viewUpdateEvent, this.eventName, obj, view, parameter, activity);
    }

    @Override
    public final void handleViewRemoved(JSONObject obj, Object id, Object key) {
        View view = (View) id;
        Activity activity = (Activity) key;
        AbstractAdsHandler.dispatchViewEvent(this.handler, EventKeys.viewRemovedEvent, this.eventName, obj, view, activity);
    }

    @Override
    public final void onViewAdded(JSONObject obj, View view, Activity activity) {
        AbstractAdsHandler.dispatchViewEvent(this.handler, EventKeys.viewAddedEvent, this.eventName, obj, view, activity);
    }

    @Override
    public final void onViewShown(JSONObject obj, View view, Activity activity) {
        AbstractAdsHandler.dispatchViewEvent(this.handler, EventKeys.viewShownEvent, this.eventName, obj, view, activity);
    }

    @Override
    public final void onViewUpdate(JSONObject obj, View view, Object subView, Activity activity) {
        AbstractAdsHandler.dispatchViewEventWithExtra(this.handler, EventKeys.viewUpdateEvent, this.eventName, obj, view, subView, activity);
    }

    @Override
    public final void onViewChange(JSONObject obj, View view, Object subView, Activity activity) {
        // The typed change event is also sent under viewUpdateEvent.
        AbstractAdsHandler.dispatchViewEventWithExtra(this.handler, EventKeys.viewUpdateEvent, this.eventName, obj, view, subView, activity);
    }

    @Override
    public final void onViewClicked(JSONObject obj, View view, Activity activity) {
        AbstractAdsHandler.dispatchViewEvent(this.handler, EventKeys.viewClickedEvent, this.eventName, obj, view, activity);
    }

    @Override
    public final void onViewClosed(JSONObject obj, View view, Activity activity) {
        AbstractAdsHandler.dispatchViewEvent(this.handler, EventKeys.viewClosedEvent, this.eventName, obj, view, activity);
    }

    @Override
    public final void onViewMessage(JSONObject obj, View view, Object subView, Activity activity) {
        AbstractAdsHandler.dispatchViewEventWithExtra(this.handler, EventKeys.viewMessageEvent, this.eventName, obj, view, subView, activity);
    }

    @Override
    public final void onViewRemoved(JSONObject obj, View view, Activity activity) {
        AbstractAdsHandler.dispatchViewEvent(this.handler, EventKeys.viewRemovedEvent, this.eventName, obj, view, activity);
    }
}

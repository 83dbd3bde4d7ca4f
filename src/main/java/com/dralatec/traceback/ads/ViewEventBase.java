package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Handles the events of a watched view of type {@code V} in its owner of type {@code O}.
 * Each call does nothing here: this is also the handler used where none is given.
 */
public class ViewEventBase<V, O> {
    /**
     * The handle methods take untyped arguments; the on methods below take the view and owner
     * types.
     */
    public void handleViewShown(JSONObject eventJson, Object view, Object owner) {
    }

    public void handleViewMessage(JSONObject eventJson, Object view, Object extra, Object owner) {
    }

    public void handleViewClicked(JSONObject eventJson, Object view, Object owner) {
    }

    public void handleViewClosed(JSONObject eventJson, Object view, Object owner) {
    }

    public void handleViewUpdate(JSONObject eventJson, Object view, Object extra, Object owner) {
    }

    public void handleViewAdded(JSONObject eventJson, Object view, Object owner) {
    }

    public void handleViewChange(JSONObject eventJson, Object view, Object extra, Object owner) {
    }

    public void handleViewRemoved(JSONObject eventJson, Object view, Object owner) {
    }

    /**
     * The typed calls, made with a view of type V in an owner of type O.
     */
    public void onViewAdded(JSONObject eventJson, V view, O owner) {
    }

    public void onViewShown(JSONObject eventJson, V view, O owner) {
    }

    public void onViewUpdate(JSONObject eventJson, V view, Object extra, O owner) {
    }

    public void onViewChange(JSONObject eventJson, V view, Object extra, O owner) {
    }

    public void onViewClicked(JSONObject eventJson, V view, O owner) {
    }

    public void onViewClosed(JSONObject eventJson, V view, O owner) {
    }

    public void onViewMessage(JSONObject eventJson, V view, Object extra, O owner) {
    }

    public void onViewRemoved(JSONObject eventJson, V view, O owner) {
    }
}

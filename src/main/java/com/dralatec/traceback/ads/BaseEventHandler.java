package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/**
 * Handles the events of a watched view in its activity.
 * Each call does nothing here: this is also the handler used where none is given.
 */
public class BaseEventHandler {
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

    public void onViewAdded(JSONObject eventJson, View view, Activity owner) {
    }

    public void onViewShown(JSONObject eventJson, View view, Activity owner) {
    }

    public void onViewUpdate(JSONObject eventJson, View view, Object extra, Activity owner) {
    }

    public void onViewChange(JSONObject eventJson, View view, Object extra, Activity owner) {
    }

    public void onViewClicked(JSONObject eventJson, View view, Activity owner) {
    }

    public void onViewClosed(JSONObject eventJson, View view, Activity owner) {
    }

    public void onViewMessage(JSONObject eventJson, View view, Object extra, Activity owner) {
    }

    public void onViewRemoved(JSONObject eventJson, View view, Activity owner) {
    }
}

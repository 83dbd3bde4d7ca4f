/*
 * Forwards each of the eight bridge callbacks, with the same arguments in the same order, to one
 * wrapped listener. It adds no state, filtering or threading of its own. The wrapped listener
 * therefore runs on whatever thread called this one.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Hands the events of a web view's bridge on to the tracker that attached it.
 */
final class TrackerListener implements BaseListener {
    /**
     * Must not be null: the constructor stores it as given, and every forwarded call dereferences
     * it.
     */
    private final BaseListener tracker;

    TrackerListener(BaseListener tracker) {
        this.tracker = tracker;
    }

    @Override
    public void handleStart(JSONObject json, Object id, Object object) {
        tracker.handleStart(json, id, object);
    }

    @Override
    public void handleEnd(JSONObject json, Object id, Object object) {
        tracker.handleEnd(json, id, object);
    }

    @Override
    public void handleStartWith(JSONObject json, Object parentId, Object with, Object object) {
        tracker.handleStartWith(json, parentId, with, object);
    }

    @Override
    public void handleChange(JSONObject json, Object id, Object to, Object object) {
        tracker.handleChange(json, id, to, object);
    }

    @Override
    public void handleUpdate(JSONObject json, Object id, Object object) {
        tracker.handleUpdate(json, id, object);
    }

    @Override
    public void handleRemove(JSONObject json, Object id, Object object) {
        tracker.handleRemove(json, id, object);
    }

    @Override
    public void handleEndWith(JSONObject json, Object parentId, Object with, Object object) {
        tracker.handleEndWith(json, parentId, with, object);
    }

    @Override
    public void handleFinish(JSONObject json, Object id, Object object) {
        tracker.handleFinish(json, id, object);
    }
}

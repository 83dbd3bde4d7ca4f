package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/**
 * Hands a view's event to a view handler's {@code onViewRemoved} on the thread that runs it.
 */
final class ViewRemovedTask extends AdRunnable {
    /**
     * Everything is captured when the event happens; the handler sees it later, when the task
     * runs.
     */
    private final BaseEventHandler handler;
    private final JSONObject eventJson;
    private final View view;
    private final Activity activity;

    ViewRemovedTask(BaseEventHandler handler, JSONObject eventJson, View view, Activity activity) {
        this.handler = handler;
        this.eventJson = eventJson;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void safeRun() {
        handler.onViewRemoved(eventJson, view, activity);
    }
}

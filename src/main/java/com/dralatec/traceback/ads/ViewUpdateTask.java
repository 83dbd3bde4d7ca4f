package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/**
 * Hands a view's event to a view handler's {@code onViewUpdate} on the thread that runs it.
 */
final class ViewUpdateTask extends AdRunnable {
    /**
     * Everything is captured when the event happens; the handler sees it later, when the task
     * runs.
     */
    private final BaseEventHandler handler;
    private final JSONObject eventJson;
    private final View view;
    private final Object extra;
    private final Activity activity;

    ViewUpdateTask(BaseEventHandler handler, JSONObject eventJson, View view, Object extra, Activity activity) {
        this.handler = handler;
        this.eventJson = eventJson;
        this.view = view;
        this.extra = extra;
        this.activity = activity;
    }

    @Override
    public void safeRun() {
        handler.onViewUpdate(eventJson, view, extra, activity);
    }
}

package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/**
 * Hands a view's event to a view handler's {@code onViewShown} on the thread that runs it.
 */
final class ViewShownTask extends AdRunnable {
    /**
     * Everything is captured when the event happens; the handler sees it later, when the task
     * runs.
     */
    private final BaseEventHandler handler;
    private final JSONObject eventJson;
    private final View view;
    private final Activity activity;

    ViewShownTask(BaseEventHandler handler, JSONObject eventJson, View view, Activity activity) {
        this.handler = handler;
        this.eventJson = eventJson;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void safeRun() {
        handler.onViewShown(eventJson, view, activity);
    }
}

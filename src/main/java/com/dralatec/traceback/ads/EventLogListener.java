package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Writes each dispatched event to the SDK's log (added in test mode or when the advertising id is
 * collected).
 */
final class EventLogListener implements EventDispatcher.EventListener {

    private static final String TAG = EventLogListener.class.getSimpleName();

    @Override
    public void onEvent(String name, JSONObject data) {
        // The data is logged through JSONObject.toString, so the whole payload ends up in the log
        // line.
        SdkLog.debug(TAG, name + " " + data);
    }
}

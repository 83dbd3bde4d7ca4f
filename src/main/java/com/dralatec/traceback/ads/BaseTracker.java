package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Base of the SDK's trackers. ErrorReporter sends its reports and warnings through the tracker it
 * was given.
 */
public abstract class BaseTracker {

    /**
     * Sends an error report: tag, message, detail, the stack trace text and extra data.
     */
    public abstract void send(String tag, String message, String detail, String stackTrace, JSONObject data, boolean flag);

    /**
     * Sends a warning: tag, message, detail and an optional extra text.
     */
    public abstract void sendWarning(String tag, String message, String detail, String extra);
}

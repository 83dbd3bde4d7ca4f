package com.dralatec.traceback.ads;

import android.util.Log;

/**
 * The SDK's log: writes each message to the Android log under the given tag.
 */
public final class SdkLog {

    private SdkLog() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    /**
     * Android logs the throwable's stack trace along with the message.
     */
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}

package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

/**
 * Routes callback events to the handlers that watch them.
 */
public interface AdEventRouter {
    void fireAdEvent(String name, boolean immediate, boolean deferred, List args);

    void onCallbackReceived(AdRunnable runnable, boolean onMainThread);

    /**
     * The tag that the scripts run for this router log under.
     */
    String getCacheKey();

    /**
     * The root scope that the rules' scripts run in.
     */
    Scope getRuleEvaluator();

    /**
     * Runs the task on the connector thread.
     */
    void runOnConnectorThread(SafeRunnable runnable);

    /**
     * Whether an activity's events are reported: every activity's when no names are given, else
     * those of the activities whose class is named.
     */
    static boolean shouldHandleActivity(Activity activity, List names) {
        // A null or empty list means every activity. Matching is on the exact class name, so a
        // subclass needs its own entry.
        return names == null || names.isEmpty() || names.contains(activity.getClass().getName());
    }
}

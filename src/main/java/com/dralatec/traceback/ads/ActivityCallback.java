package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

/**
 * Receives the app's activity lifecycle from {@link ActivityTracker}, and when the whole app goes
 * to the background or returns to the foreground.
 */
public interface ActivityCallback {

    /**
     * The per-activity steps match Android's activity lifecycle callbacks.
     */
    void onActivityCreated(Activity activity, Bundle savedInstanceState);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivitySaveInstanceState(Activity activity, Bundle outState);

    void onActivityDestroyed(Activity activity);

    /**
     * App-wide: given the activity at which the whole app left the foreground.
     */
    void onAppSentToBackground(Activity activity);

    void onAppReturnedToForeground(Activity activity);
}

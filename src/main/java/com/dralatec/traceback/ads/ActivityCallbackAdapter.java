/*
 * Gives every ActivityCallback method an empty body, so a subclass overrides only the lifecycle
 * steps and app visibility changes it needs and ignores the rest.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

/**
 * An {@link ActivityCallback} that does nothing at each step; its subclasses take the steps they
 * follow.
 */
abstract class ActivityCallbackAdapter implements ActivityCallback {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * The two app-level steps are empty as well, so a subclass that tracks background and
     * foreground changes must override them itself.
     */
    @Override
    public void onAppSentToBackground(Activity activity) {
    }

    @Override
    public void onAppReturnedToForeground(Activity activity) {
    }
}

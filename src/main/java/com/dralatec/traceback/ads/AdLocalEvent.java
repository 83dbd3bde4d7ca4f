package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.LocalEvent;

/**
 * A local event handler of the SDK that also follows the app's activities; on shutdown it is
 * unregistered, taken off the activity tracker and told to stop tracking the current activity.
 */
abstract class AdLocalEvent extends LocalEvent implements ActivityCallback {

    /**
     * Called with the current activity when the handler shuts down.
     */
    abstract void pauseTracking(Activity activity);
}

package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.Context;

/**
 * The {@link ServiceMonitor} for Android 6.0 (API 23) and later, which gets system services by class.
 */
final class ForegroundDetectorApi23 extends ServiceMonitor {

    ForegroundDetectorApi23(Context context, ActivityStateListener listener) {
        super(context, listener);
    }

    @Override
    final ActivityManager getActivityManager() {
        // getSystemService(Class) exists only from API 23, so this subclass may only be created on
        // those versions.
        return context.getSystemService(ActivityManager.class);
    }
}

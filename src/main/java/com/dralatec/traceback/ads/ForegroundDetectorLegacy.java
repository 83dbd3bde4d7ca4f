package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.Context;

/**
 * The {@link ServiceMonitor} for Android versions before 6.0 (API 23), which get system services by name.
 */
final class ForegroundDetectorLegacy extends ServiceMonitor {

    ForegroundDetectorLegacy(Context context, ActivityStateListener listener) {
        super(context, listener);
    }

    @Override
    final ActivityManager getActivityManager() {
        // Looked up by name, which works on every API level; the result is cast to
        // ActivityManager.
        return (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }
}

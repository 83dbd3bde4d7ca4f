package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

/**
 * Watches, while started, whether the app's process is still in the foreground, and tells the
 * listener each time that changes. {@link ActivityTracker} starts it when an activity pauses and
 * stops it when an activity resumes or stops, so it covers an app left without a stop.
 */
abstract class ServiceMonitor extends SafeRunnable {
    /**
     * One check a second while started; the first runs a second after start.
     */
    private static final long CHECK_INTERVAL_MS = 1000L;

    final Context context;
    private final ActivityStateListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts true, so the first check reports only a move to the background.
     */
    private boolean foreground = true;

    ServiceMonitor(Context context, ActivityStateListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The system's activity manager, got as the device's Android version allows. */
    abstract ActivityManager getActivityManager();

    final synchronized void start() {
        foreground = true;
        // Removing first keeps one pending check, so repeated starts never double the polling.
        handler.removeCallbacks(this);
        handler.postDelayed(this, CHECK_INTERVAL_MS);
    }

    final synchronized void stop() {
        handler.removeCallbacks(this);
    }

    @Override
    public final void safeRun() {
        // Queried outside the lock because it calls the system service.
        boolean nowForeground = isInForeground();
        boolean changed;
        synchronized (this) {
            changed = nowForeground != foreground;
            foreground = nowForeground;
            // Reposts itself every run, so polling goes on until stop removes it.
            handler.postDelayed(this, CHECK_INTERVAL_MS);
        }
        // The listener is called outside the lock and only on a change.
        if (changed) {
            if (nowForeground) {
                listener.onForeground();
            } else {
                listener.onBackground();
            }
        }
    }

    private boolean isInForeground() {
        List<ActivityManager.RunningAppProcessInfo> processes = getActivityManager().getRunningAppProcesses();
        // No process list counts as background.
        if (processes == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Matches the process name to the package name, so only the app's main process counts.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }
}

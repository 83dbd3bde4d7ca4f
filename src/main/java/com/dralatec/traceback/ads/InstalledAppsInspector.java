/*
 * Checks whether each package is installed by asking the package manager for its first install
 * time, and reads a missing package as time 0, meaning not installed. The batch request checks a
 * whole list on the worker thread and hands the installed subset to a callback.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.PackageManager;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks up which packages are installed on the device and when each was first installed.
 */
public final class InstalledAppsInspector {
    private final Context context;

    public InstalledAppsInspector(Context context) {
        // Keeps the application context, so the inspector does not hold on to an activity that was
        // passed in.
        this.context = context.getApplicationContext();
    }

    public interface PackageNamesCallback {
        void onKeys(List<String> packageNames);
    }

    public final boolean isStored(String packageName) {
        return getFirstInstallTime(packageName) > 0L;
    }

    public final long getFirstInstallTime(String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            // A package the package manager does not know gives 0, and isStored reads 0 as not
            // installed.
            return 0L;
        }
    }

    // Hands back, on the worker thread, those of the given packages that are installed.
    public final void requestPackageNames(final List<String> packageNames, final PackageNamesCallback callback) {
        ThreadPoster.postToWorker(new SafeRunnable() {
            @Override
            public final void safeRun() {
                List<String> installed = new ArrayList<String>();
                for (String packageName : packageNames) {
                    if (isStored(packageName)) {
                        installed.add(packageName);
                    }
                }
                // The callback runs on the worker thread, not the caller's; an empty input list
                // gives an empty result.
                callback.onKeys(installed);
            }
        });
    }
}

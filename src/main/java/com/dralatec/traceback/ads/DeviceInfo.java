package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

/**
 * What the SDK knows about the device and the app: the build values (read when the SDK starts),
 * the app's package and version (collected in the start task) and the screen size (taken from the
 * current activity, or from the application when there is none).
 */
final class DeviceInfo {

    private static DeviceInfo instance;

    String manufacturer;
    String model;
    String osVersion;
    String packageName;
    String appVersion;
    int screenWidth;
    int screenHeight;
    float density;

    /**
     * Created once on first use; the lock keeps two threads from creating separate instances.
     */
    static synchronized DeviceInfo getInstance() {
        if (instance == null) {
            instance = new DeviceInfo();
        }
        return instance;
    }

    synchronized void prepare() {
        manufacturer = Build.MANUFACTURER;
        model = Build.MODEL;
        osVersion = Build.VERSION.RELEASE;
    }

    /**
     * getPackageInfo can throw NameNotFoundException; packageName is already set by then and
     * appVersion keeps its old value.
     */
    synchronized void collect(Context context) throws Exception {
        packageName = context.getPackageName();
        PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
        appVersion = info.versionName;
    }

    static void initFromActivity(Activity activity) {
        getInstance().setScreen(activity.getResources().getDisplayMetrics());
    }

    static void initFromApplication(Application application) {
        getInstance().setScreen(application.getResources().getDisplayMetrics());
    }

    /**
     * Synchronized so the three screen values change together for other synchronized readers.
     */
    private synchronized void setScreen(DisplayMetrics metrics) {
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
    }

    /** The device's id: Android's id for this app and user. */
    static String getDeviceId(Context context) {
        // Settings.Secure.getString can return null, so callers get null when no id is set.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}

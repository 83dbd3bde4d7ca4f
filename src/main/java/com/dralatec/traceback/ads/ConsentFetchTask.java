package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.UidReadyCallback;

/**
 * Looks up the Google advertising id and hands it to the callback; when it cannot be read (Google
 * Play services missing, or ad tracking limited) the device id stands in for it.
 */
final class ConsentFetchTask implements Runnable {

    private final Context context;
    private final UidReadyCallback callback;

    ConsentFetchTask(Context context, UidReadyCallback callback) {
        // Only the application context is kept, so an Activity passed in is not held.
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    @Override
    public void run() {
        String uid = null;
        try {
            // Reflection lets this run without Google Play services on the classpath; any failure
            // leaves uid null.
            Class<?> client = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
            Object info = client.getMethod("getAdvertisingIdInfo", Context.class).invoke(null, context);
            boolean limited = (Boolean) info.getClass().getMethod("isLimitAdTrackingEnabled").invoke(info);
            if (!limited) {
                uid = (String) info.getClass().getMethod("getId").invoke(info);
            }
        } catch (Throwable ignored) {
        }
        if (uid == null) {
            uid = DeviceInfo.getDeviceId(context);
        }
        // The callback always gets called, though getDeviceId can itself return null.
        callback.onUidReady(uid);
    }
}

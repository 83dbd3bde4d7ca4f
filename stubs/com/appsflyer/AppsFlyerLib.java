// Stand-in for the AppsFlyer SDK's AppsFlyerLib: one process-wide instance that keeps the
// conversion listener registered with it and an AppsFlyer ID made on first request; nothing is
// sent anywhere.
package com.appsflyer;

import android.content.Context;

import java.util.UUID;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private static final String SDK_VERSION = "stand-in";
    private AppsFlyerConversionListener conversionListener;
    private String appsFlyerUid;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public synchronized String getAppsFlyerUID(Context context) {
        if (appsFlyerUid == null) {
            appsFlyerUid = UUID.randomUUID().toString();
        }
        return appsFlyerUid;
    }

    public String getSdkVersion() {
        return SDK_VERSION;
    }

    public void registerConversionListener(Context context, AppsFlyerConversionListener listener) {
        // Only stored; AppsFlyer would call it with conversion data.
        conversionListener = listener;
    }
}

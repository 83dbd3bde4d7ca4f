// Stand-in for the AppsFlyer SDK's AppsFlyerProperties: one process-wide instance holding the
// install referrer AppsFlyer received; none is received here, so it holds none.
package com.appsflyer;

import android.content.Context;

public class AppsFlyerProperties {
    private static final AppsFlyerProperties INSTANCE = new AppsFlyerProperties();
    private String referrer;

    public static AppsFlyerProperties getInstance() {
        return INSTANCE;
    }

    public String getReferrer(Context context) {
        return referrer;
    }
}

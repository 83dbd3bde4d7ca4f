// Stand-in for the AerServ SDK (AerServSettings).
package com.aerserv.sdk;

public final class AerServSettings {
    private static String siteId;

    public static String getSiteId() {
        return siteId;
    }
}

// Stand-in for the InMobi Ads SDK (a).
package com.inmobi.commons.a;

/** The SDK's internal account holder: the stand-in is never initialised, so it holds no id. */
public final class a {
    private static String accountId;

    public static String d() {
        return accountId;
    }

    public static String e() {
        return accountId;
    }
}

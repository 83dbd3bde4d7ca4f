// Stand-in for the InMobi Ads SDK (hx).
package com.inmobi;

/** An internal account holder of an older SDK layout: the stand-in holds no id. */
public final class hx {
    private static String accountId;

    public static String f() {
        return accountId;
    }
}

// Stand-in for the InMobi Ads SDK (hw).
package com.inmobi;

/** An internal account holder of an older SDK layout: the stand-in holds no id. */
public final class hw {
    private static String accountId;

    public static String e() {
        return accountId;
    }
}

// Stand-in for the Lifestreet SDK's StringUtils: text search ignoring case.
package com.lifestreet.android.lsmsdk.commons;

import java.util.Locale;

public class StringUtils {
    public static boolean containsIgnoreCase(String where, String that) {
        if (where == null || that == null) {
            return false;
        }
        return where.toLowerCase(Locale.ROOT).contains(that.toLowerCase(Locale.ROOT));
    }
}

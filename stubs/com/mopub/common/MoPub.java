// Stand-in for the MoPub SDK's MoPub: only the members the project calls.
package com.mopub.common;

public class MoPub {

    /**
     * Fixed here, not the real SDK's version.
     */
    public static final String SDK_VERSION = "1.0.0";
}

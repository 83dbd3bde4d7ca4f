// Stand-in for the Adjust SDK's Adjust: the static entry point to the default AdjustInstance and
// the Adjust device ID, which stays unset because nothing talks to Adjust's servers here.
package com.adjust.sdk;

public class Adjust {
    private static final AdjustInstance DEFAULT_INSTANCE = new AdjustInstance();
    private static String adid;

    public static AdjustInstance getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static String getAdid() {
        return adid;
    }
}

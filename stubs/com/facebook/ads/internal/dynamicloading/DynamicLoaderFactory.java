// Stand-in for the Facebook Audience Network SDK (DynamicLoaderFactory).
package com.facebook.ads.internal.dynamicloading;

public class DynamicLoaderFactory {
    private static final DynamicLoader LOADER = new DynamicLoader() {
    };

    public static DynamicLoader getDynamicLoader() {
        return LOADER;
    }
}

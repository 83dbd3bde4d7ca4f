// Stand-in for the IronSource SDK's IronSourceObject: only the members the project calls.
package com.ironsource.mediationsdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class IronSourceObject {
    private static final IronSourceObject instance = new IronSourceObject();
    private final Map<String, AbstractAdapter> adapters = new HashMap<String, AbstractAdapter>();

    public static IronSourceObject getInstance() {
        return instance;
    }

    /** No app key is given to the stand-in. */
    public String getIronSourceAppKey() {
        // IronSource returns the key passed at init.
        return null;
    }

    public AbstractAdapter getExistingAdapter(String providerName) {
        return adapters.get(providerName);
    }

    /** No advertising id service runs here. */
    public String getAdvertiserId(Context context) {
        return null;
    }
}

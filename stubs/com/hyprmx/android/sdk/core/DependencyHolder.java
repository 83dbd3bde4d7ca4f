// Stand-in for the HyprMX SDK's DependencyHolder: the one holder of the distributor id and the preloaded VAST data.
package com.hyprmx.android.sdk.core;

import com.hyprmx.android.sdk.model.PreloadedVastData;

public class DependencyHolder {
    public static final DependencyHolder INSTANCE = new DependencyHolder();
    private String distributorId;
    private PreloadedVastData preloadedData;

    public String getDistributorId() {
        return distributorId;
    }

    public PreloadedVastData getPreloadedData() {
        return preloadedData;
    }
}

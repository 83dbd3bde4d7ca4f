// Stand-in for the HyprMX SDK's HyprMXHelper: the one instance, with the distributor and property ids it was set up with.
package com.hyprmx.android.sdk;

public class HyprMXHelper {
    private static HyprMXHelper instance;
    private final String distributorId;
    private final String propertyId;

    public HyprMXHelper(String distributorId, String propertyId) {
        this.distributorId = distributorId;
        this.propertyId = propertyId;
        instance = this;
    }

    public static HyprMXHelper getInstance() {
        return instance;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public String getPropertyId() {
        return propertyId;
    }
}

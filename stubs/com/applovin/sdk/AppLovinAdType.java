// Stand-in for the AppLovin SDK's AppLovinAdType: only the members the project calls.
package com.applovin.sdk;

public final class AppLovinAdType {
    public static final AppLovinAdType INCENTIVIZED = new AppLovinAdType("INCENTIVIZED");

    private final String label;

    private AppLovinAdType(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}

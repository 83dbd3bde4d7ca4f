// Stand-in for the Presage SDK's PresageSdk: the SDK's version.
package io.presage.common;

public class PresageSdk {
    public static String getAdsSdkVersion() {
        return "stand-in";
    }
}

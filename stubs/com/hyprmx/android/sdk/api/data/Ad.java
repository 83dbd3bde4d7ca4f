// Stand-in for the HyprMX SDK's Ad: an ad and its type.
package com.hyprmx.android.sdk.api.data;

public class Ad {
    public String type;
}

// Stand-in for the Amazon Publisher Services SDK (AdType).
package com.amazon.device.ads;

public enum AdType {
    DISPLAY, INTERSTITIAL, VIDEO
}

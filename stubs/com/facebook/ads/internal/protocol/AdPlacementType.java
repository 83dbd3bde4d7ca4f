// Stand-in for the Facebook Audience Network SDK (AdPlacementType).
package com.facebook.ads.internal.protocol;

public enum AdPlacementType {
    BANNER, INTERSTITIAL, NATIVE, REWARDED_VIDEO
}

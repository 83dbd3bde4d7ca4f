// Stand-in for the Lifestreet SDK's AdType: the kinds of ad.
package com.lifestreet.android.lsmsdk;

public enum AdType {
    BANNER, INTERSTITIAL, VIDEO, AUDIO
}

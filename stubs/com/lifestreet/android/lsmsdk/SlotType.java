// Stand-in for the Lifestreet SDK's SlotType: the kinds of ad slot.
package com.lifestreet.android.lsmsdk;

public enum SlotType {
    NORMAL, INTERSTITIAL
}

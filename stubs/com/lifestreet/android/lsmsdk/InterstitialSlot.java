// Stand-in for the Lifestreet SDK's InterstitialSlot: an interstitial ad slot and its tag.
package com.lifestreet.android.lsmsdk;

public class InterstitialSlot {
    private final String slotTag;

    public InterstitialSlot(String slotTag) {
        this.slotTag = slotTag;
    }

    public String getSlotTag() {
        return slotTag;
    }
}

// Stand-in for the HyprMX SDK's Offer: an offer's type and its reward.
package com.hyprmx.android.sdk.api.data;

public class Offer {
    public String type;
    private final int rewardQuantity;
    private final String rewardText;

    public Offer(int rewardQuantity, String rewardText) {
        this.rewardQuantity = rewardQuantity;
        this.rewardText = rewardText;
    }

    public int getRewardQuantity() {
        return rewardQuantity;
    }

    public String getRewardText() {
        return rewardText;
    }
}

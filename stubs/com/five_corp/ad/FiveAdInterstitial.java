// Stand-in for the Five ad SDK's FiveAdInterstitial: keeps what is set on it and calls its listener back from loadAd and show.
package com.five_corp.ad;

public class FiveAdInterstitial implements FiveAdInterface {
    private final String slotId;
    private FiveAdListener listener;

    public FiveAdInterstitial(String slotId) {
        this.slotId = slotId;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getFiveAdTag() {
        return null;
    }

    public CreativeType getCreativeType() {
        return null;
    }

    public String getAdParameter() {
        return null;
    }

    public FiveAdListener getListener() {
        return listener;
    }

    public void setListener(FiveAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onFiveAdLoad(this);
    }

    public void show() {
        listener.onFiveAdStart(this);
    }
}

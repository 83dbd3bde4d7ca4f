// Stand-in for the AdColony SDK's AdColonyInterstitial: keeps its zone and listener and calls it back when shown.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    private final String zoneId;
    private AdColonyInterstitialListener listener;
    private boolean shown;

    AdColonyInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        this.zoneId = zoneId;
        this.listener = listener;
    }

    public String getZoneID() {
        return zoneId;
    }

    public AdColonyInterstitialListener getListener() {
        return listener;
    }

    public void setListener(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Opens, rewards and closes within this one call, unlike AdColony. Every zone this stub
     * creates is unrewarded, so onReward never fires here.
     */
    public boolean show() {
        if (shown) {
            return false;
        }
        shown = true;
        listener.onOpened(this);
        AdColonyZone zone = AdColony.getZone(zoneId);
        if (zone.isRewarded() && AdColony.getRewardListener() != null) {
            AdColony.getRewardListener().onReward(new AdColonyReward(zoneId, zoneId, 1, true));
        }
        listener.onClosed(this);
        return true;
    }
}

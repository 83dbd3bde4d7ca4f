// Stand-in for the Snap Ad Kit SDK's AdKitTweakData: whether to load rewarded video and the publisher's slot id.
package com.snap.adkit.config;

public class AdKitTweakData {
    private final boolean loadRewardedVideoAd;
    private final String publisherSlotId;

    public AdKitTweakData(boolean loadRewardedVideoAd, String publisherSlotId) {
        this.loadRewardedVideoAd = loadRewardedVideoAd;
        this.publisherSlotId = publisherSlotId;
    }

    public boolean getLoadRewardedVideoAd() {
        return loadRewardedVideoAd;
    }

    public String getPublisherSlotId() {
        return publisherSlotId;
    }
}

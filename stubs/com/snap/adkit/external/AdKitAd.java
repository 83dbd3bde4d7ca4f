// Stand-in for the Snap Ad Kit SDK's AdKitAd: an ad and its media metadata.
package com.snap.adkit.external;

public class AdKitAd {
    private final AdMediaMetaData adMediaMetaData;

    public AdKitAd(AdMediaMetaData adMediaMetaData) {
        this.adMediaMetaData = adMediaMetaData;
    }

    public AdMediaMetaData getAdMediaMetaData() {
        return adMediaMetaData;
    }
}

// Stand-in for the Snap Ad Kit SDK's AdMediaMetaData: an ad's media assets.
package com.snap.adkit.external;

public class AdMediaMetaData {
    private final AdKitMediaAssets assets;

    public AdMediaMetaData(AdKitMediaAssets assets) {
        this.assets = assets;
    }

    public AdKitMediaAssets getAssets() {
        return assets;
    }
}

// Stand-in for the Snap Ad Kit SDK's AppInstallMediaMetaData: an app install ad's package, title and headline.
package com.snap.adkit.external;

public class AppInstallMediaMetaData extends AdMediaMetaData {
    private final String packageId;
    private final String appTitle;
    private final String brandHeadlineMsg;

    public AppInstallMediaMetaData(AdKitMediaAssets assets, String packageId, String appTitle, String brandHeadlineMsg) {
        super(assets);
        this.packageId = packageId;
        this.appTitle = appTitle;
        this.brandHeadlineMsg = brandHeadlineMsg;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getAppTitle() {
        return appTitle;
    }

    public String getBrandHeadlineMsg() {
        return brandHeadlineMsg;
    }
}

// Stand-in for the Snap Ad Kit SDK's WebViewMediaMetaData: a web ad's brand, URL and headline.
package com.snap.adkit.external;

public class WebViewMediaMetaData extends AdMediaMetaData {
    private final String brandName;
    private final String url;
    private final String brandHeadlineMsg;

    public WebViewMediaMetaData(AdKitMediaAssets assets, String brandName, String url, String brandHeadlineMsg) {
        super(assets);
        this.brandName = brandName;
        this.url = url;
        this.brandHeadlineMsg = brandHeadlineMsg;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getUrl() {
        return url;
    }

    public String getBrandHeadlineMsg() {
        return brandHeadlineMsg;
    }
}

// Stand-in for the Tapjoy SDK's TJSplitWebView: only the members the project calls.
package com.tapjoy;

public class TJSplitWebView {
    private String lastUrl;

    public void loadUrl(String url) {
        lastUrl = url;
    }

    public String getLastUrl() {
        return lastUrl;
    }
}

// Stand-in for the MoPub SDK's BaseHtmlWebView: only the members the project calls.
package com.mopub.mobileads;

public class BaseHtmlWebView {

    private boolean clicked;

    public boolean wasClicked() {
        return clicked;
    }
}

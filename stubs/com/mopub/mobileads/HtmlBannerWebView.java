// Stand-in for the MoPub SDK's HtmlBannerWebView: only the members the project calls.
package com.mopub.mobileads;

public class HtmlBannerWebView {
}

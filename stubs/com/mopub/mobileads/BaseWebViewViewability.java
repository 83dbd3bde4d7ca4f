// Stand-in for the MoPub SDK's BaseWebViewViewability: only the members the project calls.
package com.mopub.mobileads;

public class BaseWebViewViewability {
}

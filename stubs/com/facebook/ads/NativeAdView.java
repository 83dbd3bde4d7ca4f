// Stand-in for the Facebook Audience Network SDK (NativeAdView).
package com.facebook.ads;

public class NativeAdView {
}

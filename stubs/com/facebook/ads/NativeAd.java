// Stand-in for the Facebook Audience Network SDK (NativeAd).
package com.facebook.ads;

public class NativeAd extends NativeAdBase {
}

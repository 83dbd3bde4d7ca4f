// Stand-in for the Facebook Audience Network SDK (NativeBannerAd).
package com.facebook.ads;

public class NativeBannerAd extends NativeAdBase {
}

// Stand-in for the MoPub SDK's MoPubStaticNativeAdRenderer: only the members the project calls.
package com.mopub.nativeads;

public class MoPubStaticNativeAdRenderer {
}

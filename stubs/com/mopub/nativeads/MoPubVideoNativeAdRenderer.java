// Stand-in for the MoPub SDK's MoPubVideoNativeAdRenderer: only the members the project calls.
package com.mopub.nativeads;

public class MoPubVideoNativeAdRenderer {
}

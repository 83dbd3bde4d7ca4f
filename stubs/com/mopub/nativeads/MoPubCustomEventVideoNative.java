// Stand-in for the MoPub SDK's MoPubCustomEventVideoNative: only the members the project calls.
package com.mopub.nativeads;

public class MoPubCustomEventVideoNative {

    public interface MoPubVideoNativeAd {
    }
}

// Stand-in for the MoPub SDK's NativeAd: only the members the project calls.
package com.mopub.nativeads;

public class NativeAd {

    private BaseNativeAd baseNativeAd;

    private String adUnitId;

    private MoPubAdRenderer moPubAdRenderer;

    public BaseNativeAd getBaseNativeAd() {
        return baseNativeAd;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public MoPubAdRenderer getMoPubAdRenderer() {
        return moPubAdRenderer;
    }
}

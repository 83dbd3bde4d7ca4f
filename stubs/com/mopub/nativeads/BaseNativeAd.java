// Stand-in for the MoPub SDK's BaseNativeAd: only the members the project calls.
package com.mopub.nativeads;

public class BaseNativeAd {

    public interface NativeEventListener {
        void onAdClicked();
        void onAdImpressed();
    }

    private NativeEventListener nativeEventListener;

    public void setNativeEventListener(NativeEventListener listener) {
        nativeEventListener = listener;
    }
}

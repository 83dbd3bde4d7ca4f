// Stand-in for the MoPub SDK's CustomEventInterstitial: only the members the project calls.
package com.mopub.mobileads;

public class CustomEventInterstitial {

    public interface CustomEventInterstitialListener {
    }
}

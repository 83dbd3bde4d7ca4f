// Stand-in for the MoPub SDK's ResponseBodyInterstitial: only the members the project calls.
package com.mopub.mobileads;

public class ResponseBodyInterstitial {
}

// Stand-in for the Lifestreet SDK's InterstitialAdapterListener: an interstitial adapter's events.
package com.lifestreet.android.lsmsdk;

import com.lifestreet.android.lsmsdk.exceptions.AdapterException;

public interface InterstitialAdapterListener {
    void onReceiveInterstitialAd(Object adapter);

    void onFailedToReceiveInterstitialAd(Object adapter);

    void onPresentInterstitialScreen(Object adapter);

    void onDismissInterstitialScreen(Object adapter);

    void onLeaveApplicationInterstitial(Object adapter);

    void onClickInterstitialAd(Object adapter);

    void onReceiveCustomMethod(String eventName, String eventData) throws AdapterException;

    void onDestroyCustomEventAdapter(String adapterName);
}

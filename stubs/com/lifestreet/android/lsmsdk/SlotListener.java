// Stand-in for the Lifestreet SDK's SlotListener: an ad slot's banner and interstitial events.
package com.lifestreet.android.lsmsdk;

import android.view.View;

public interface SlotListener {
    void onFailedToLoadSlotView(SlotView view);

    void onReceiveAd(BannerAdapter<?> adapter, View view);

    void onFailedToReceiveAd(BannerAdapter<?> adapter, View view);

    void onPresentScreen(BannerAdapter<?> adapter, View view);

    void onDismissScreen(BannerAdapter<?> adapter, View view);

    void onLeaveApplication(BannerAdapter<?> adapter, View view);

    void onClick(BannerAdapter<?> adapter, View view);

    void onClose(BannerAdapter<?> adapter, View view);

    void onDestroyCustomEventBannerAdapter(BannerAdapter<?> adapter, String key);

    void onReceiveInterstitialAd(InterstitialAdapter<?> adapter, Object event);

    void onFailedToReceiveInterstitialAd(InterstitialAdapter<?> adapter, Object event);

    void onPresentInterstitialScreen(InterstitialAdapter<?> adapter, Object event);

    void onDismissInterstitialScreen(InterstitialAdapter<?> adapter, Object event);

    void onLeaveApplicationInterstitial(InterstitialAdapter<?> adapter, Object event);

    void onClickInterstitialAd(InterstitialAdapter<?> adapter, Object event);

    void onDestroyCustomEventInterstitialAdapter(InterstitialAdapter<?> adapter, String key);
}

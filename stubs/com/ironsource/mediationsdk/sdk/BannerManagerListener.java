// Stand-in for the IronSource SDK's BannerManagerListener: only the members the project calls.
package com.ironsource.mediationsdk.sdk;

import android.view.View;
import android.widget.FrameLayout;
import com.ironsource.mediationsdk.BannerSmash;
import com.ironsource.mediationsdk.logger.IronSourceError;

public interface BannerManagerListener {
    void onBannerAdClicked(BannerSmash smash);
    void onBannerAdLeftApplication(BannerSmash smash);
    void onBannerAdLoadFailed(IronSourceError error, BannerSmash smash, boolean flag);
    void onBannerAdLoaded(BannerSmash smash, View view, FrameLayout.LayoutParams params);
    void onBannerAdReloadFailed(IronSourceError error, BannerSmash smash, boolean flag);
    void onBannerAdReloaded(BannerSmash smash, View view, FrameLayout.LayoutParams params, boolean flag);
    void onBannerAdReloaded(BannerSmash smash);
    void onBannerAdScreenDismissed(BannerSmash smash);
    void onBannerAdScreenPresented(BannerSmash smash);
    void onBannerAdShown(BannerSmash smash);
}

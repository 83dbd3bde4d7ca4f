// Stand-in for the AppLovin SDK's AppLovinInterstitialAdDialog: only the members the project calls.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinInterstitialAdDialog {
    private AppLovinAdClickListener adClickListener;
    private AppLovinAdVideoPlaybackListener adVideoPlaybackListener;
    private AppLovinAdDisplayListener adDisplayListener;

    public void setAdClickListener(AppLovinAdClickListener listener) {
        adClickListener = listener;
    }

    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {
        adVideoPlaybackListener = listener;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        adDisplayListener = listener;
    }

    /** Shows the ad: displayed, its video played through when it has one, then hidden. */
    public void showAndRender(AppLovinAd ad) {
        // All callbacks fire before this returns, and the click listener is never called, while
        // the SDK reports them as the shown ad plays.
        if (adDisplayListener != null) {
            adDisplayListener.adDisplayed(ad);
        }
        if (ad.isVideoAd() && adVideoPlaybackListener != null) {
            adVideoPlaybackListener.videoPlaybackBegan(ad);
            adVideoPlaybackListener.videoPlaybackEnded(ad, 100d, true);
        }
        if (adDisplayListener != null) {
            adDisplayListener.adHidden(ad);
        }
    }
}

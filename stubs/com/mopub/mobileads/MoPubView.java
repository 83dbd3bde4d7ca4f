// Stand-in for the MoPub SDK's MoPubView: only the members the project calls.
package com.mopub.mobileads;

public class MoPubView {

    public interface BannerAdListener {
        void onBannerClicked(MoPubView banner);
        void onBannerCollapsed(MoPubView banner);
        void onBannerExpanded(MoPubView banner);
        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);
        void onBannerLoaded(MoPubView banner);
    }

    private BannerAdListener bannerAdListener;

    public void setBannerAdListener(BannerAdListener listener) {
        bannerAdListener = listener;
    }
}

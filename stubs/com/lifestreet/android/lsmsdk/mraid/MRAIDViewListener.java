// Stand-in for the Lifestreet SDK's MRAIDViewListener: an MRAID view's events.
package com.lifestreet.android.lsmsdk.mraid;

public interface MRAIDViewListener {
    void onReceiveAd(MRAIDView adView);

    void onFailedToReceiveAd(MRAIDView adView);

    void onLeaveApplication(MRAIDView adView);

    void onClick(MRAIDView adView);

    void onExpand(MRAIDView adView);

    void onClose(MRAIDView adView);
}

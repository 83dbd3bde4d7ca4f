// Stand-in for the Millennial Media SDK's VAST video view and its listener.
package com.millennialmedia.internal.video;

import com.millennialmedia.XIncentivizedEventListener;

public class VASTVideoView {
    public interface VASTVideoViewListener {
        void onLoaded();

        void onFailed();

        void onClicked();

        void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event);

        void onAdLeftApplication();

        void close();
    }
}

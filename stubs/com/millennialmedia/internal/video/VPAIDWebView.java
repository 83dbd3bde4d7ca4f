// Stand-in for the Millennial Media SDK's VPAID web view and its listener.
package com.millennialmedia.internal.video;

import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.SizableStateManager;

public class VPAIDWebView {
    public interface VPAIDVideoViewListener {
        void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event);

        void onLoaded();

        void onFailed();

        void onReady();

        void onClicked();

        void onAdLeftApplication();

        void onUnload();

        boolean expand(SizableStateManager.ExpandParams params);

        boolean resize(SizableStateManager.ResizeParams params);

        void close();

        void setOrientation(int orientation);
    }
}

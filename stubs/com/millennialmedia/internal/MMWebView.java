// Stand-in for the Millennial Media SDK's MMWebView, its listener and options.
package com.millennialmedia.internal;

public class MMWebView {
    public interface MMWebViewListener {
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

    public static class MMWebViewOptions {
        public boolean interstitial;
    }
}

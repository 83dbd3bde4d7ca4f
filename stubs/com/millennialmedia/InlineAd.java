// Stand-in for the Millennial Media SDK's InlineAd: keeps the listener set on it.
package com.millennialmedia;

public class InlineAd {
    private InlineListener listener;

    public void setListener(InlineListener listener) {
        this.listener = listener;
    }

    public interface InlineListener {
        void onRequestSucceeded(InlineAd ad);

        void onRequestFailed(InlineAd ad, InlineErrorStatus status);

        void onClicked(InlineAd ad);

        void onResize(InlineAd ad, int width, int height);

        void onResized(InlineAd ad, int width, int height, boolean toOriginalSize);

        void onExpanded(InlineAd ad);

        void onCollapsed(InlineAd ad);

        void onAdLeftApplication(InlineAd ad);
    }

    public static class InlineErrorStatus {
    }
}

// Stand-in for the Tapjoy SDK's TJPlacement: only the members the project calls.
package com.tapjoy;

public class TJPlacement {
    private final String name;
    private final TJPlacementListener listener;
    private TJPlacementVideoListener videoListener;

    public TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public String getName() {
        return name;
    }

    public TJPlacementListener getListener() {
        return listener;
    }

    public TJPlacementVideoListener getVideoListener() {
        return videoListener;
    }

    public void setVideoListener(TJPlacementVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    /** Loads the placement's content: the listener hears the request succeed and the content ready. */
    public void requestContent() {
        // Both callbacks fire at once, unlike the SDK's network request.
        if (listener != null) {
            listener.onRequestSuccess(this);
            listener.onContentReady(this);
        }
    }

    /** Shows the loaded content: shown, its video played through, then dismissed. */
    public void showContent() {
        if (listener != null) {
            listener.onContentShow(this);
        }
        if (videoListener != null) {
            videoListener.onVideoStart(this);
            videoListener.onVideoComplete(this);
        }
        if (listener != null) {
            listener.onContentDismiss(this);
        }
    }
}

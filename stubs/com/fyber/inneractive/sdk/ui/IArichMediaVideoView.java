// Stand-in for the Fyber Inneractive SDK's rich media video view and its listener.
package com.fyber.inneractive.sdk.ui;

public class IArichMediaVideoView {
    public interface BaseVideoViewListener {
        void onVideoError(boolean finishedByUser);

        void onVideoCompleted(boolean autoClosed);
    }
}

// Stand-in for the Fyber Inneractive SDK's core video view and its listener.
package com.fyber.inneractive.sdk.ui;

public class IArichMediaVideoViewCore {
    public interface BaseVideoViewListener {
        void onVideoError(boolean finishedByUser);

        void onVideoCompleted(boolean autoClosed);
    }
}

// Stand-in for the Fyber Inneractive SDK's VideoContentListenerAdapter: a listener that ignores each event.
package com.fyber.inneractive.sdk.external;

public class VideoContentListenerAdapter implements VideoContentListener {
    public void onProgress(int currentPosition, int duration) {
    }

    public void onCompleted() {
    }

    public void onPlayerError() {
    }
}

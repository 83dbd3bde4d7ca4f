// Stand-in for the Fyber Inneractive SDK's VideoContentListener: a video's progress events.
package com.fyber.inneractive.sdk.external;

public interface VideoContentListener extends InneractiveContentController.EventsListener {
    void onProgress(int currentPosition, int duration);

    void onCompleted();

    void onPlayerError();
}

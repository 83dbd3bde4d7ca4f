// Stand-in for the IronSource SDK's VideoEventsListener: only the members the project calls.
package com.ironsource.sdk.controller;

public interface VideoEventsListener {
    void onVideoEnded();
    void onVideoPaused();
    void onVideoResumed();
    void onVideoStarted();
    void onVideoStopped();
}

// Stand-in for the Snap Kit playback SDK's MediaState: the states of a page's media.
package com.snapchat.kit.sdk.playback.api.ui;

public enum MediaState {
    PREPARING, READY, ERROR
}

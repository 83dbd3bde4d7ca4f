// Stand-in for the Snap Kit playback SDK's NavigateDirection: the ways a player moves between pages.
package com.snapchat.kit.sdk.playback.api.models;

public enum NavigateDirection {
    NEXT, PREVIOUS
}

// Stand-in for the Snap Kit playback SDK's MediaStateListener.
package com.snapchat.kit.sdk.playback.api.ui;

public interface MediaStateListener {
}

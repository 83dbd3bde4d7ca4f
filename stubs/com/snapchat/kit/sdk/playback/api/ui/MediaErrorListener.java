// Stand-in for the Snap Kit playback SDK's MediaErrorListener.
package com.snapchat.kit.sdk.playback.api.ui;

public interface MediaErrorListener {
}

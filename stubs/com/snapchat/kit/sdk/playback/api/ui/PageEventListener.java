// Stand-in for the Snap Kit playback SDK's PageEventListener.
package com.snapchat.kit.sdk.playback.api.ui;

public interface PageEventListener {
}

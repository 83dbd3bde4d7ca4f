// Stand-in for the Snap Kit playback SDK's PageEventTrigger: what made a page event happen.
package com.snapchat.kit.sdk.playback.api.ui;

public enum PageEventTrigger {
    AUTO_ADVANCE, TAP, SWIPE
}

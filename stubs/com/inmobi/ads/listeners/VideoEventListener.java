// Stand-in for the InMobi Ads SDK (VideoEventListener).
package com.inmobi.ads.listeners;

import com.inmobi.ads.InMobiNative;

/** Hears nothing until a subclass overrides what it wants. */
public abstract class VideoEventListener {
    public void onVideoCompleted(InMobiNative imn) {
    }

    public void onVideoSkipped(InMobiNative imn) {
    }

    public void onAudioStateChanged(InMobiNative imn, boolean muted) {
    }
}

/*
 * Makes one polling attempt against Adjust's default instance, first posted by
 * AdjustTracker.start. A non-null attribution goes to the listener through ThreadPoster, and the
 * tracker's handler and retry task are then nulled. Otherwise, while retryEnabled holds, the
 * tracker's retryTask is posted to run 5000 ms later.
 */
package com.dralatec.traceback.ads;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.SafeRunnable;

/**
 * Checks Adjust for attribution data and schedules a retry while none is available.
 */
final class GetAttributionParams extends SafeRunnable {
    private AdjustTracker outer;
    private AttributionListener callback;

    GetAttributionParams(AdjustTracker outer, AttributionListener callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public void safeRun() {
        try {
            AdjustAttribution attribution = Adjust.getDefaultInstance().getAttribution();
            if (attribution != null) {
                if (attribution != null) {
                    ThreadPoster.runOnMainThread(
                            new AttributionCallbackParams(callback, attribution));
                }

                // Disposing everything!!
                outer.mainHandler = null;
                outer.retryTask = null;
            } else {
                // The same class-level lock guards the tracker's retry task, so reads of
                // retryEnabled from both runnables are serialized.
                synchronized (AdjustTracker.class) {
                    if (this.outer.retryEnabled) {
                        this.outer.mainHandler.postDelayed(this.outer.retryTask, 5000);
                    }
                }
            }
        } catch (Throwable e) {
        }
    }
}

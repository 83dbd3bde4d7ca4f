/*
 * Performs one attempt to fetch Singular attribution data. It returns at once unless the manager
 * is ready and not yet attributed; otherwise it counts the attempt and calls fetchAttributionData.
 * On a RuntimeException it reposts itself while fewer than 20 attempts have been counted.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;

import com.dralatec.traceback.SafeRunnable;

final class SingularRetryTask extends SafeRunnable
{
    private SingularAttributionManager manager;
    private AttributionListener listener;
    
    SingularRetryTask(final SingularAttributionManager manager, final AttributionListener listener) {
        this.manager = manager;
        this.listener = listener;
    }
    
    @Override
    public void safeRun() {
        if (!SingularAttributionManager.isSingularReady(this.manager) || SingularAttributionManager.isAttributed(this.manager)) {
            return;
        }
        try {
            SingularAttributionManager.incrementRetryCount(this.manager);
            SingularAttributionManager.fetchAttributionData(this.manager, this.listener);
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException && SingularAttributionManager.getRetryCount(this.manager) < 20) {
                // The no-argument Handler binds to the current thread's Looper, so the retry runs
                // on this thread after 5000 ms.
                new Handler().postDelayed((Runnable)this, 5000L);
            }
        }
    }
}

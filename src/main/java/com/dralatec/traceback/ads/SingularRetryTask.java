package com.dralatec.traceback.ads;

import android.os.Handler;

import com.dralatec.traceback.SafeRunnable;

final class SingularRetryTask extends SafeRunnable
{
    private AttributionManager2 manager;
    private AttributionListener listener;
    
    SingularRetryTask(final AttributionManager2 manager, final AttributionListener listener) {
        this.manager = manager;
        this.listener = listener;
    }
    
    @Override
    public void safeRun() {
        if (!AttributionManager2.isSingularReady(this.manager) || AttributionManager2.isAttributed(this.manager)) {
            return;
        }
        try {
            AttributionManager2.incrementRetryCount(this.manager);
            AttributionManager2.fetchAttributionData(this.manager, this.listener);
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException && AttributionManager2.getRetryCount(this.manager) < 20) {
                new Handler().postDelayed((Runnable)this, 5000L);
            }
        }
    }
}

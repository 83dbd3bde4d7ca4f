/*
 * Asks the manager to fetch attribution data for the listener, then posts a retry task with the
 * same manager and listener to the main thread, to run five seconds later.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

final class SingularStartTask extends SafeRunnable
{
    private SingularAttributionManager manager;
    private AttributionListener listener;
    
    SingularStartTask(final SingularAttributionManager manager, final AttributionListener listener) {
        this.manager = manager;
        this.listener = listener;
    }
    
    @Override
    public void safeRun() {
        SingularAttributionManager.fetchAttributionData(this.manager, this.listener);
        // The retry is scheduled whatever the fetch did, 5000 ms after this run, on a new handler
        // bound to the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(new SingularRetryTask(this.manager, this.listener), 5000L);
    }
}

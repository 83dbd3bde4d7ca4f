package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Runs the start callback when the provider was already started.
 */
final class StartedCallbackTask extends SafeRunnable {
    private Runnable callback;

    StartedCallbackTask(Runnable callback) {
        this.callback = callback;
    }

    /**
     * The callback runs on whichever thread executes this task; it must not be null.
     */
    @Override
    public void safeRun() {
        callback.run();
    }
}

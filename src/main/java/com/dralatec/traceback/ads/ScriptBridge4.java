package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Runs the start callback once the provider has queued its networks.
 */
final class ScriptBridge4 extends SafeRunnable {
    private Runnable callback;

    ScriptBridge4(AdsProvider provider, Runnable callback) {
        this.callback = callback;
    }

    @Override
    public void safeRun() {
        callback.run();
    }
}

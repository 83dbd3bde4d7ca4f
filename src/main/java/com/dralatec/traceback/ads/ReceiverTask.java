/*
 * Passes a success flag, fixed when the task is built, to the owning SDK's init listener if one is
 * set.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ReceiverTask extends SafeRunnable {
    private TracebackSdk owner;
    /**
     * The outcome comes from the constructor, not from the SDK's state at run time.
     */
    private boolean initSuccess;

    ReceiverTask(TracebackSdk sdk, boolean success) {
        super();
        owner = sdk;
        initSuccess = success;
    }

    @Override
    public final void safeRun() throws Exception {
        if (owner.initListener != null) {
            owner.initListener.onInitFinished(initSuccess);
        }
    }
}

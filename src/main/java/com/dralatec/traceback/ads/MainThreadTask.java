/*
 * Tells the owning SDK's config listener that setup is done, at most once per listener.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class MainThreadTask extends SafeRunnable {
    private TracebackSdk owner;

    MainThreadTask(TracebackSdk sdk) {
        super();
        owner = sdk;
    }

    @Override
    public final void safeRun() throws Exception {
        if (owner.sdkConfigListener != null) {
            owner.sdkConfigListener.onSdkConfigured();
            // Clearing the listener makes any later run of this task do nothing.
            owner.sdkConfigListener = null;
        }
    }
}

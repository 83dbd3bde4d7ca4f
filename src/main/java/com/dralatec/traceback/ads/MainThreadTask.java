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
        if (TracebackSdk.access$2600(owner) != null) {
            TracebackSdk.access$2600(owner).onSdkConfigured();
            TracebackSdk.access$2400(owner);
        }
    }
}

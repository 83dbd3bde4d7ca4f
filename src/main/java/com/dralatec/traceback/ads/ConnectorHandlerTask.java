package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Runs on the connector thread after what the networks queued there; runs the start callback on
 * the main thread.
 */
final class ConnectorHandlerTask extends SafeRunnable {
    final NestedPostTask parent;

    ConnectorHandlerTask(NestedPostTask parent) {
        this.parent = parent;
    }

    @Override
    public void safeRun() {
        // Reaches the callback through the NestedPostTask's parent and that parent's owner.
        ThreadPoster.runOnMainThread(parent.parent.owner.callback);
    }
}

package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Runs on the worker once the connectors queued there are loaded; hands on to the main thread.
 */
final class ConnectorsLoadedTask extends SafeRunnable {
    final NetworksQueuedTask owner;

    ConnectorsLoadedTask(NetworksQueuedTask owner) {
        this.owner = owner;
    }

    @Override
    public void safeRun() {
        // Passes itself on, so the main-thread task can reach the owner's callback through this
        // object.
        ThreadPoster.postToMain(new NestedPostTask(this));
    }
}

package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Runs once the provider has queued its networks. The networks are set up on the main thread,
 * then the worker, the main thread again and the connector thread; the start callback follows
 * that same way (ConnectorsLoadedTask, NestedPostTask, ConnectorHandlerTask), so it runs on the
 * main thread after what the setup queued.
 */
final class NetworksQueuedTask extends SafeRunnable {
    final AdsProvider provider;
    final Runnable callback;

    NetworksQueuedTask(AdsProvider provider, Runnable callback) {
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public void safeRun() {
        // Only the first hop: the chain goes on through the worker, keeping the setup's order, so
        // the callback runs after it.
        ThreadPoster.postToWorker(new ConnectorsLoadedTask(this));
    }
}

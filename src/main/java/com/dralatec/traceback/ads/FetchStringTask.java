package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Reads the value stored at a key from a {@link KeevaStorage} and hands it to the callback.
 */
final class FetchStringTask extends SafeRunnable {
    private final KeevaStorage storage;
    private final String id;
    private final KeevaStorage.StringCallback callback;

    FetchStringTask(KeevaStorage storage, String id, KeevaStorage.StringCallback callback) {
        this.storage = storage;
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        // Whatever getValue returns, null included, goes straight to the callback on the thread
        // that runs this task.
        callback.onValue(storage.getValue(id));
    }
}

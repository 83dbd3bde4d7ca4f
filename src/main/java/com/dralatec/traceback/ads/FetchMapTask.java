package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Reads the map for a query from a {@link KeevaStorage} and hands it to the callback.
 */
final class FetchMapTask extends SafeRunnable {
    private final KeevaStorage storage;
    private final String id;
    private final KeevaStorage.MapCallback callback;

    FetchMapTask(KeevaStorage storage, String id, KeevaStorage.MapCallback callback) {
        this.storage = storage;
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        // The callback gets whatever the storage returns, null included, on the thread that runs
        // this task.
        callback.onMap(storage.getMapForKey(id));
    }
}

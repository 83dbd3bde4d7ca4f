/*
 * Checks with a KeevaStorage whether the value stored under an id is fresh for a given freshness
 * value. The task holds every argument, so the check runs wherever the task is posted, and the
 * boolean goes to the callback.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Runs {@link KeevaStorage#isFreshWithSalt} and hands the result to the callback.
 */
final class FreshnessCheckTask extends SafeRunnable {
    private final KeevaStorage storage;
    private final String id;
    private final long freshness;
    private final KeevaStorage.BooleanCallback callback;

    FreshnessCheckTask(KeevaStorage storage, String id, long freshness, KeevaStorage.BooleanCallback callback) {
        this.storage = storage;
        this.id = id;
        this.freshness = freshness;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        // The result is passed on unchanged. DownloadJob is one such callback: it downloads again
        // when it gets true.
        callback.onResult(storage.isFreshWithSalt(id, freshness));
    }
}

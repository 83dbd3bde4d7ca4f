package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Hands a {@link ContentLoader} request's response to its callback, on the main thread.
 */
final class SuccessRunnable extends SafeRunnable {
    private final ContentCallback callback;
    private final HttpResponse response;

    SuccessRunnable(ContentCallback callback, HttpResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void safeRun() {
        // The second argument is always null on this path.
        callback.onComplete(response, null);
    }
}

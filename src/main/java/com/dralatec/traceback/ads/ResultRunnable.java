package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Hands a downloaded script or config to its {@link JsConfig}, on the main thread.
 */
final class ResultRunnable extends SafeRunnable {
    private final JsConfig config;
    private final String result;

    ResultRunnable(JsConfig config, String result) {
        this.config = config;
        this.result = result;
    }

    @Override
    public final void safeRun() {
        // Passes the result as given, null included; nothing here checks it.
        config.onResult(result);
    }
}

package com.dralatec.traceback.ads;

/**
 * Called once the SDK's configuration is ready (or, when posted, each time it is refreshed).
 */
interface TaskCallback {

    /**
     * May run more than once, so implementations should tolerate repeated calls.
     */
    void onReady();
}

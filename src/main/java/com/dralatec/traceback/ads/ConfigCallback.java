package com.dralatec.traceback.ads;

/**
 * Waits for the SDK's configuration, then tells the app's config listener on the main thread.
 */
final class ConfigCallback implements TaskCallback {

    private final TracebackSdk sdk;

    ConfigCallback(TracebackSdk sdk) {
        this.sdk = sdk;
    }

    /**
     * Passes the SDK to the main-thread poster; nothing else runs here.
     */
    @Override
    public void onReady() {
        TracebackSdk.postMainThreadTask(sdk);
    }
}

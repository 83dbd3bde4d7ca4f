package com.dralatec.traceback.ads;

/**
 * When the event dispatcher stops, the SDK is no longer loading.
 */
final class DispatcherStopListener implements EventDispatcher.Listener {

    private final TracebackSdk sdk;

    DispatcherStopListener(TracebackSdk sdk) {
        this.sdk = sdk;
    }

    /**
     * Clears the loading flag only; nothing else about the SDK is reset.
     */
    @Override
    public void onStopped() {
        sdk.setLoading(false);
    }
}

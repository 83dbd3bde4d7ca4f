package com.dralatec.traceback.ads;

/**
 * Shuts the SDK down, without the shutdown event, when its configuration turns it off.
 */
final class SdkStateListener implements SdkConfigManager.StateListener {

    private final TracebackSdk sdk;

    SdkStateListener(TracebackSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onSdkDisabled() {
        // Static call on the held SDK; no shutdown event is dispatched.
        TracebackSdk.shutdownSilently(sdk);
    }
}

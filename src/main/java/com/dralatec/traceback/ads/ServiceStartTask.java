package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Runs once the ads provider has started for a user: hands it the app's ad listener, custom data
 * and connector status listener, and resets the event session when a new session is to start.
 */
final class ServiceStartTask extends SafeRunnable {

    private final TracebackSdk sdk;
    private final boolean startSession;

    ServiceStartTask(TracebackSdk sdk, boolean backgroundThread, String oldUserId, boolean startSession) {
        this.sdk = sdk;
        this.startSession = startSession;
    }

    @Override
    public void safeRun() {
        // Hands over the listener and data the SDK holds when the task runs, not when it was made.
        AdsProvider provider = sdk.getAdsProvider();
        provider.addAdListener(sdk.adListener);
        provider.setAdsCustomData(sdk.adsCustomData);
        provider.setConnectorStatusListener(sdk.connectorStatusListener);
        // The session is reset only after the provider has its listeners.
        if (startSession) {
            sdk.eventDispatcher.resetSession();
        }
    }
}

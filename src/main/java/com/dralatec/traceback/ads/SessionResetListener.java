package com.dralatec.traceback.ads;

/**
 * When the event session is reset, hands the SDK's current session to the config manager.
 */
final class SessionResetListener implements EventDispatcher.SessionListener {

    private final TracebackSdk sdk;

    SessionResetListener(TracebackSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onSessionReset() {
        // Reads the SDK's context and settings at reset time, so the config manager gets the
        // latest.
        SdkConfigManager.getInstance().updateSession(sdk.appContext, sdk.getSettings());
    }
}

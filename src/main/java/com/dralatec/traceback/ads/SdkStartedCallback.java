package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Once the SDK's configuration is ready, sends the event that the SDK has started on this device.
 */
final class SdkStartedCallback implements TaskCallback {
    static final String SDK_STARTED = "SDK_STARTED";
    static final String DEVICE_ID = "DEVICE_ID";

    private final TracebackSdk sdk;
    private final String deviceId;

    SdkStartedCallback(TracebackSdk sdk, String deviceId) {
        this.sdk = sdk;
        this.deviceId = deviceId;
    }

    @Override
    public void onReady() {
        JSONObject data = new JSONObject();
        // A null deviceId leaves the key out, so the event then goes without DEVICE_ID.
        try {
            data.put(DEVICE_ID, deviceId);
        } catch (JSONException ignored) {
        }
        // Sent on every onReady call, so adding this callback twice sends two events.
        sdk.eventDispatcher.dispatch(SDK_STARTED, data);
    }
}

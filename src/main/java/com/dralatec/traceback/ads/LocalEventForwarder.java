package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Hands each dispatched event to the SDK's local event handler, while events may be sent.
 */
final class LocalEventForwarder implements EventDispatcher.EventListener {

    private final TracebackSdk sdk;

    LocalEventForwarder(TracebackSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onEvent(String name, JSONObject data) {
        // Read once into a local, so a handler cleared after the check is not called.
        AdLocalEvent handler = sdk.eventListener;
        if (handler != null && sdk.canSendEvents()) {
            // Data comes first and the name second in this call.
            handler.onEvent(data, name);
        }
    }
}

/*
 * Wraps a registered event so that each time it fires, the JSON and arguments are posted to the
 * handler's connector thread, and the wrapped event runs there rather than on the caller's thread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * A registered event that reaches its handler on the connector thread.
 */
final class RegisteredEventRunnable extends LocalEvent {
    private final AbstractAdsHandler handler;
    private final LocalEvent event;

    RegisteredEventRunnable(AbstractAdsHandler handler, LocalEvent event) {
        this.handler = handler;
        this.event = event;
    }

    @Override
    public void onEvent(final JSONObject json, final Object... args) {
        // The runnable captures the final json and args, and the wrapped event sees them only when
        // the connector thread reaches this task.
        handler.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                event.onEvent(json, args);
            }
        });
    }
}

package com.dralatec.traceback;

import android.content.Context;

/**
 * Registers and unregisters {@link LocalEvent} receivers.
 */
public final class LocalEventManager {

    public static void unregister(Context context, LocalEvent event) {
        // Android's unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered.
        context.unregisterReceiver(event.getBroadcastReceiver());
    }
}

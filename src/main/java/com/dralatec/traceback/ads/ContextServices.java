package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's services kept for an application context; {@link #release()} lets them go when the
 * SDK shuts down.
 */
final class ContextServices {

    private static final Map<Context, ContextServices> services = new HashMap<Context, ContextServices>();

    private final Context context;

    private ContextServices(Context context) {
        this.context = context;
    }

    /**
     * Keyed by the application context, so every Activity of one app shares one instance.
     */
    static synchronized ContextServices get(Context context) {
        Context appContext = context.getApplicationContext();
        ContextServices found = services.get(appContext);
        if (found == null) {
            found = new ContextServices(appContext);
            services.put(appContext, found);
        }
        return found;
    }

    /**
     * Locks the class, the same lock the static get holds, so removal and lookup never interleave.
     */
    void release() {
        synchronized (ContextServices.class) {
            services.remove(context);
        }
    }
}

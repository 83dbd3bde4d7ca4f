// Stand-in for the AerServ SDK (AerServConfig).
package com.aerserv.sdk;

import android.content.Context;

public class AerServConfig {
    private final String plc;
    private AerServEventListener eventListener;

    /**
     * The context is ignored in this stub, unlike AerServ's config, which keeps it.
     */
    public AerServConfig(Context context, String plc) {
        this.plc = plc;
    }

    public String getPlc() {
        return plc;
    }

    public AerServConfig setEventListener(AerServEventListener eventListener) {
        this.eventListener = eventListener;
        return this;
    }

    AerServEventListener getEventListener() {
        return eventListener;
    }
}

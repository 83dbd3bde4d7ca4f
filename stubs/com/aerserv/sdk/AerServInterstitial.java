// Stand-in for the AerServ SDK (AerServInterstitial).
package com.aerserv.sdk;

import java.util.ArrayList;

public class AerServInterstitial {
    private final AerServConfig config;

    /** Loads locally: the config's listener hears that the ad loaded. */
    public AerServInterstitial(AerServConfig config) {
        this.config = config;
        send(AerServEvent.AD_LOADED);
    }

    /** Shows locally: the config's listener hears the impression. */
    public void show() {
        send(AerServEvent.AD_IMPRESSION);
    }

    private void send(AerServEvent event) {
        if (config.getEventListener() != null) {
            config.getEventListener().onAerServEvent(event, new ArrayList<Object>());
        }
    }
}

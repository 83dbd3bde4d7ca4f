package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Hands each event the agent's event sender sends to every ad of the provider.
 */
final class AdEventForwarder implements CallContext {
    private AdsProvider provider;

    AdEventForwarder(AdsProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onEvent(String name, List<Object> args) {
        // Every event goes to the provider unfiltered; the provider decides which ads receive it.
        provider.dispatchEvent(name, args);
    }
}

package com.dralatec.traceback;

/**
 * Told once the SDK has its configuration.
 */
public interface DralatecSdkConfigListener {
    /**
     * Carries no data; the call itself says the configuration is in place.
     */
    void onSdkConfigured();
}

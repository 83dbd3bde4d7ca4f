package com.dralatec.traceback.ads;

/**
 * Receives a remote script or config once {@link SettingsStore} has downloaded it.
 */
public interface JsConfig {

    /**
     * Gets the downloaded text of the script or config.
     */
    void onResult(String result);
}

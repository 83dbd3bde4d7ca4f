package com.dralatec.traceback.ads;

/**
 * The SDK's network state holder, made ready on the calling thread when the SDK starts.
 */
final class NetworkState {

    private static NetworkState instance;

    private boolean prepared;

    /**
     * Made on first use; synchronized so only one instance is ever made.
     */
    static synchronized NetworkState getInstance() {
        if (instance == null) {
            instance = new NetworkState();
        }
        return instance;
    }

    synchronized void prepare() {
        prepared = true;
    }
}

package com.dralatec.traceback.ads;

/**
 * Told by {@link ConnectivityReceiver} when the device has a network connection again.
 */
interface ConnectionCallback {

    /**
     * Carries no details of the network that came back.
     */
    void onConnected();
}

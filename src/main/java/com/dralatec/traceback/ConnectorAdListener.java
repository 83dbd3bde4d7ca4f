package com.dralatec.traceback;

/**
 * A listener a connector keeps for its ads: told when the connector's script changes, and
 * released when the connector shuts down.
 */
public interface ConnectorAdListener {
    void notifyListener();

    /**
     * Drops the listener's event subscriptions; release is a separate step.
     */
    void unregisterFromAllEvents();

    void release();
}

package com.dralatec.traceback;

/**
 * Told each time an ad network connector reports a status.
 */
public interface ConnectorStatusListener {
    /**
     * name identifies the connector; error accompanies status in each report.
     */
    void onStatusReceived(String name, String status, String error);
}

package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Sends the connector tracker's report as an event through the SDK's event dispatcher.
 */
final class ConnectorReportSender implements ConnectorTracker.ReportCallback {
    /**
     * The event name each connector report is dispatched under; changing it changes what listeners
     * receive.
     */
    static final String CONNECTORS_REPORT = "CONNECTORS_REPORT";

    private final TracebackSdk sdk;

    ConnectorReportSender(TracebackSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onReport(JSONObject report) {
        sdk.eventDispatcher.dispatch(CONNECTORS_REPORT, report);
    }
}

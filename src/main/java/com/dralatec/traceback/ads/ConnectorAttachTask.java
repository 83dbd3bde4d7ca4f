/*
 * Deferred action that hands an AdsConnector and a flag to the connector tracked under the given
 * name through attach; names not in the tracker's map are skipped.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ConnectorAttachTask extends SafeRunnable {
	private ConnectorTracker tracker;
	private String name;
	private AdsConnector connector;
	private boolean flag;

	ConnectorAttachTask(ConnectorTracker tracker, String name, AdsConnector connector, boolean flag) {
		this.tracker = tracker;
		this.name = name;
		this.connector = connector;
		this.flag = flag;
	}

	@Override
	public void safeRun() {
		TrackedConnector conn = tracker.connectors.get(name);
		if (conn != null) {
			conn.attach(connector, flag);
		}
	}
}

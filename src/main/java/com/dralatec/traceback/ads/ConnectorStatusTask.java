/*
 * Deferred action that sets the entry status of the connector tracked under the given name; a name
 * missing from the tracker's map is ignored.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ConnectorStatusTask extends SafeRunnable {
	private ConnectorTracker tracker;
	private String name;
	private TrackedConnector.EntryStatus status;

	ConnectorStatusTask(ConnectorTracker tracker, String name, TrackedConnector.EntryStatus status) {
		this.tracker = tracker;
		this.name = name;
		this.status = status;
	}

	@Override
	public void safeRun() {
		TrackedConnector connector = tracker.connectors.get(name);
		if (connector != null) {
			connector.setStatus(status);
		}
	}
}

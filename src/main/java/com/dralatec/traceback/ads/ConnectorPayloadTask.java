/*
 * Deferred action that sets the payload type on the connector tracked under the given name; a name
 * missing from the tracker's map is ignored.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ConnectorPayloadTask extends SafeRunnable {
	private ConnectorTracker tracker;
	private String name;
	private TrackedConnector.PayloadType type;

	ConnectorPayloadTask(ConnectorTracker tracker, String name, TrackedConnector.PayloadType type) {
		this.tracker = tracker;
		this.name = name;
		this.type = type;
	}

	@Override
	public void safeRun() {
		TrackedConnector connector = tracker.connectors.get(name);
		if (connector != null) {
			connector.setPayloadType(type);
		}
	}
}

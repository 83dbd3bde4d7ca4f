/*
 * Deferred teardown that drops the tracker's handler, listener and connector map, so the tracker
 * holds no connectors or callbacks afterwards.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ConnectorShutdownTask extends SafeRunnable {
	private ConnectorTracker tracker;

	ConnectorShutdownTask(ConnectorTracker tracker) {
		this.tracker = tracker;
	}

	@Override
	public void safeRun() {
		// unset references
		tracker.handler = null;
		tracker.connectors.clear();
		tracker.connectors = null;
		tracker.listener = null;
	}
}

package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Timeout task posted by onStatusReceived.
 */
final class ConnectorTracker$7 extends SafeRunnable {
	private ConnectorTracker tracker;

	ConnectorTracker$7(ConnectorTracker tracker) {
		this.tracker = tracker;
	}

	@Override
	public void safeRun() {
		// sendReport repeats this check, so the report stays single even if this one is removed.
		if (!tracker.reported) {
			tracker.sendReport(true);
		}
	}
}

/*
 * Posted by the tracker after a status update that leaves connectors unfinished; when run, it
 * sends a report marked dirty unless one was already sent.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ReportTimeoutTask extends SafeRunnable {
	private ConnectorTracker tracker;

	ReportTimeoutTask(ConnectorTracker tracker) {
		this.tracker = tracker;
	}

	@Override
	public void safeRun() {
		if (!tracker.reported) {
			tracker.sendReport(true);
		}
	}
}

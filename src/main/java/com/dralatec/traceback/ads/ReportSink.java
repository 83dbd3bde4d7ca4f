package com.dralatec.traceback.ads;

/**
 * Receives the trace entry that is picked in the trace log panel.
 */
public interface ReportSink {
    void addEntry(TraceRecord entry);
}

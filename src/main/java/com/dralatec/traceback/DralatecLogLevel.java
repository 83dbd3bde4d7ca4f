package com.dralatec.traceback;

/**
 * How much the SDK writes to the log.
 */
public enum DralatecLogLevel {
    /**
     * The only level, and the Builder's default.
     */
    INFO
}

package com.dralatec.traceback.ads;

/**
 * Tells whether the SDK's configuration has arrived, so events may be sent.
 */
final class ReadinessChecker {

    private boolean ready;

    /**
     * Synchronized so a reader on another thread sees the latest value.
     */
    synchronized boolean isReady() {
        return ready;
    }
}

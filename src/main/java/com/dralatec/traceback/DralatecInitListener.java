package com.dralatec.traceback;

/**
 * Told once the SDK's start has finished, with whether it succeeded.
 */
public interface DralatecInitListener {
    /**
     * success is false when the start did not complete.
     */
    void onInitFinished(boolean success);
}

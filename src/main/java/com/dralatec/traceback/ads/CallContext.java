package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Told of each callback event: its name and arguments.
 */
public interface CallContext {
    /**
     * BaseTracker passes a one-item list that holds the event JSON.
     */
    void onEvent(String name, List<Object> args);
}

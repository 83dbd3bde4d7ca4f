package com.dralatec.traceback.ads;

/**
 * Added by a handler to the event sender, which keeps it with its events.
 */
public interface EventExpander {
}

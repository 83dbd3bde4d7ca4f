package com.dralatec.traceback.ads;

/**
 * A listener that a handler sets up with the agent and removes again.
 */
public interface FrameListener {
}

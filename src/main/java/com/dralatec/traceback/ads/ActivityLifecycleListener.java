package com.dralatec.traceback.ads;

/**
 * Marks the ad handlers that follow the activities' lifecycle.
 */
public interface ActivityLifecycleListener {
}

package com.dralatec.traceback;

/**
 * Handed the advertising id (or its fallback id) once it is ready.
 */
public interface UidReadyCallback {
    /**
     * Called later, from getGAIDWithFallbackAsync.
     */
    void onUidReady(String uid);
}

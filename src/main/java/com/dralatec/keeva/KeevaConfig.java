package com.dralatec.keeva;

/**
 * Settings shared by every {@link Keeva} store.
 */
public final class KeevaConfig {
    /** When set, each store logs its writes. */
    public static boolean logDebug = false;
}

package com.dralatec.traceback.ads;

/**
 * Finds the receiver class that the Facebook bridge hands its script. That class is not in this
 * tree, so none is found.
 */
final class ReceiverHelper {

    private ReceiverHelper() {
    }

    /**
     * Always returns null, so callers must cope with a missing class.
     */
    static Class loadReceiverClass() {
        return null;
    }
}

package com.dralatec.traceback.ads;

/**
 * The SDK's probe switch: when on, bridges resolve classes through their own lookup only.
 * Nothing turns it on in this build.
 */
final class Prode {
    private Prode() {
    }

    /**
     * Always false here.
     */
    static boolean isEnabled() {
        return false;
    }
}

package com.dralatec.traceback.ads;

/**
 * Key-mixing step of the SDK's string decoders. The decoders' tables are empty, so this step
 * leaves the key and state as they are.
 */
final class CharMixer {

    /**
     * Does nothing; the key, the state and the index are left untouched.
     */
    static void mix(char[] key, char[] state, int index) {
    }
}

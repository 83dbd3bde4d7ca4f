package com.dralatec.traceback.ads;

/**
 * The key stream of the SDK's counter decoders. It knows no key, so it leaves the key as it is.
 */
final class KeyStream {

    private KeyStream() {
    }

    /**
     * Does nothing: key and counter keep their contents.
     */
    static void advance(char[] key, char[] counter, int index) {
    }
}

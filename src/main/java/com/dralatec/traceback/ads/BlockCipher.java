package com.dralatec.traceback.ads;

/**
 * Block cipher that the SDK's string decoders run their hidden strings through. The strings stay
 * hidden: it decodes nothing and hands the block back as it is.
 */
final class BlockCipher {
    private BlockCipher() {
    }

    /**
     * Leaves block unchanged, and key and encrypt are not read.
     */
    static void process(char[] block, int[] key, boolean encrypt) {
    }
}

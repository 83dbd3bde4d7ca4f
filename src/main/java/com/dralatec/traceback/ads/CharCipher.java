package com.dralatec.traceback.ads;

/**
 * Pair cipher that the SDK's string decoders run their hidden strings through. The strings stay
 * hidden: it decodes nothing and hands the pair back as it is.
 */
final class CharCipher {
    private CharCipher() {
    }

    /**
     * Does nothing: the pair stays as it is and all four keys are ignored.
     */
    static void transform(char[] pair, char keyA, char keyB, char keyC, char keyD) {
    }
}

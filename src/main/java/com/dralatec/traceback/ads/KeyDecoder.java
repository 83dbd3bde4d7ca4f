package com.dralatec.traceback.ads;

/**
 * Decoder of the hidden strings that the SDK's configuration and scripts carry. The strings stay
 * hidden: it decodes nothing and hands each string back as it is.
 */
final class KeyDecoder {

    private KeyDecoder() {
    }

    static String decode(String text) {
        // Hands the input back unchanged; null in gives null out.
        return text;
    }

    static String decodeKey(String text) {
        // Same as decode: the text comes back as it is.
        return text;
    }
}

package com.dralatec.traceback.ads;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The digest {@link HttpRequester} adds to a request body, so the receiver can check the body.
 */
final class Digest {

    private Digest() {
    }

    /** The text's SHA-256 digest, in lower-case hex. */
    static String hash(String text) {
        try {
            // UTF-8 is fixed, so the digest does not depend on the device's default charset.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte gives two hex digits; the 0xf mask undoes sign extension, so byte -1
                // gives "ff".
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform has to provide SHA-256, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}

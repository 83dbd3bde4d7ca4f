package com.dralatec.traceback.ads;

/**
 * A long constant of a script.
 */
final class LongLiteral extends Literal<Long> {

    LongLiteral(long value, Token token) {
        // Boxed as a Long, so a product with it is a Long unless a Double is involved.
        super(value, token);
    }
}

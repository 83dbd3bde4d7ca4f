package com.dralatec.traceback.ads;

/**
 * A int constant of a script.
 */
final class IntLiteral extends Literal<Integer> {

    /**
     * Boxed as an Integer, so a product with other ints stays an int.
     */
    IntLiteral(int value, Token token) {
        super(value, token);
    }
}

package com.dralatec.traceback.ads;

/**
 * A double constant of a script.
 */
final class DoubleLiteral extends Literal<Double> {

    /**
     * The primitive is boxed to a Double for the Literal base.
     */
    DoubleLiteral(double value, Token token) {
        super(value, token);
    }
}

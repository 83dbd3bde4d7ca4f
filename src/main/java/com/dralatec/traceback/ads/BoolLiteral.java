package com.dralatec.traceback.ads;

/**
 * A boolean constant of a script.
 */
final class BoolLiteral extends Literal<Boolean> {

    BoolLiteral(boolean value, Token token) {
        // The primitive is boxed to Boolean for the Literal base.
        super(value, token);
    }
}

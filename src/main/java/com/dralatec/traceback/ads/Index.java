package com.dralatec.traceback.ads;

/**
 * Logical "and": the right operand is evaluated only when the left one is true.
 */
final class Index extends BinaryExpression {

    Index(Node left, Node right, Token token) {
        super(left, right, token);
    }

    @Override
    public final DataValue compute(Scope scope, AdEventRouter router) {
        // Short-circuits: a false left side means the right side is never evaluated, so its side
        // effects do not happen.
        return new DataValue(getLeft().evaluate(scope, router).asBoolean() && getRight().evaluate(scope, router).asBoolean());
    }

    @Override
    public final String getLabel() {
        return "&&";
    }
}

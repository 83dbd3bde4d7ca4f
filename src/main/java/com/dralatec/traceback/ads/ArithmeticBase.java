package com.dralatec.traceback.ads;

/**
 * A numeric operator: evaluates both operands as numbers and hands them to the subclass.
 */
public abstract class ArithmeticBase extends BinaryExpression {

    ArithmeticBase(Node left, Node right, Token token) {
        super(left, right, token);
    }

    public abstract Number calculate(Number left, Number right);

    @Override
    public final DataValue compute(Scope scope, AdEventRouter router) {
        // The left operand is evaluated before the right, so their side effects run in that order.
        return new DataValue(calculate(getLeft().evaluate(scope, router).asNumber(),
                getRight().evaluate(scope, router).asNumber()));
    }
}

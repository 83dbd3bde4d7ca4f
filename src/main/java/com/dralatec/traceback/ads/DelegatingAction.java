package com.dralatec.traceback.ads;

/**
 * An expression statement: evaluates the expression and gives its value; an empty statement gives
 * null.
 */
final class DelegatingAction extends Term {

    private final Node expression;

    DelegatingAction(Node expression) {
        this.expression = expression;
    }

    @Override
    public final DataValue evaluate(Scope scope, AdEventRouter router) {
        // A null expression is the empty statement and yields a DataValue holding null.
        return expression == null ? new DataValue(null) : expression.evaluate(scope, router);
    }
}

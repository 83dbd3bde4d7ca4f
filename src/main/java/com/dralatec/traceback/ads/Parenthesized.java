package com.dralatec.traceback.ads;

/**
 * An expression in parentheses: evaluates to the inner expression's value.
 */
final class Parenthesized extends Node {

    private final Node inner;

    Parenthesized(Node inner, Token token) {
        super(token);
        this.inner = inner;
    }

    @Override
    public final DataValue compute(Scope scope, AdEventRouter router) {
        // Hands back the inner DataValue itself and does no work of its own.
        return inner.evaluate(scope, router);
    }
}

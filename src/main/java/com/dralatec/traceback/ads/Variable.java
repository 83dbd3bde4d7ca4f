package com.dralatec.traceback.ads;

/**
 * A variable of a script: evaluates to its value in the scope, null when it has none.
 */
final class Variable extends Node {

    private final String name;

    Variable(String name, Token token) {
        super(token);
        this.name = name;
    }

    String getName() {
        return name;
    }

    @Override
    public final DataValue compute(Scope scope, AdEventRouter router) {
        // Read on every evaluation, so the value is the scope's at that moment.
        return new DataValue(scope.get(name));
    }

    @Override
    public final String toString() {
        return name;
    }
}

package com.dralatec.traceback.ads;

/**
 * A constant of a script: evaluates to its value.
 */
public abstract class Literal<T> extends Node {

    private final T value;

    Literal(T value, Token token) {
        super(token);
        this.value = value;
    }

    @Override
    public final DataValue compute(Scope scope, AdEventRouter router) {
        // A new DataValue on each evaluation, wrapping the same value object.
        return new DataValue(value);
    }

    @Override
    public String toString() {
        // A null value prints as "null".
        return String.valueOf(value);
    }
}

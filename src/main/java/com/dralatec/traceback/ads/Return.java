package com.dralatec.traceback.ads;

/**
 * A return statement: evaluates its value (none when null) and flags the result, so enclosing
 * chains and loops stop and hand it on.
 */
public final class Return extends Term {

    private final Node value;

    public Return(Node value) {
        this.value = value;
    }

    @Override
    public final DataValue evaluate(Scope scope, AdEventRouter router) {
        // A bare return still yields a value, a DataValue holding null, so a caller always has a
        // result to flag.
        DataValue result = value != null ? value.evaluate(scope, router) : new DataValue(null);
        return result.setFlag(true);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Return that = (Return) o;
        // Two returns are equal when their values are equal or both absent; hashCode agrees by
        // using 0 for none.
        return value != null ? value.equals(that.value) : that.value == null;
    }

    @Override
    public final int hashCode() {
        return value != null ? value.hashCode() : 0;
    }
}

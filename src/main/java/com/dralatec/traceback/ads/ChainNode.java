package com.dralatec.traceback.ads;

/**
 * An assignment: evaluates the value, stores it in the variable and gives it back.
 */
final class ChainNode extends Node {

    private final Variable variable;
    private final Node value;

    ChainNode(Variable variable, Node value, Token token) {
        super(token);
        this.variable = variable;
        this.value = value;
    }

    /**
     * The variable gets the unwrapped value, but the whole DataValue is returned, so a chained
     * assignment passes on the same result.
     */
    @Override
    public final DataValue compute(Scope scope, AdEventRouter router) {
        DataValue result = value.evaluate(scope, router);
        scope.set(variable.getName(), result.getValue());
        return result;
    }
}

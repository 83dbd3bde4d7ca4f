package com.dralatec.traceback.ads;

/**
 * A loop that runs its body while the condition is true; a break ends it, a return ends it and is
 * handed on.
 */
final class FallbackAction extends Term {

    private final Node condition;
    private final Term body;

    FallbackAction(Node condition, Term body) {
        this.condition = condition;
        this.body = body;
    }

    @Override
    public final DataValue evaluate(Scope scope, AdEventRouter router) {
        while (condition.evaluate(scope, router).asBoolean()) {
            DataValue result = body.evaluate(scope, router);
            // A valid result ends the loop with null; a flagged one is returned, so the caller
            // sees the return. The condition is checked first, so the body may never run.
            if (result.isValid()) {
                break;
            }
            if (result.isFlag()) {
                return result;
            }
        }
        return new DataValue(null);
    }
}

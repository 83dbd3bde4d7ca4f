package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs the body; when it throws, runs the catch block with the exception in the catch variable.
 */
final class TryCatchAction extends Term {

    private final AndChain body;
    private final AndChain handler;
    private final Variable exception;

    TryCatchAction(AndChain body, AndChain handler, Variable exception) {
        this.body = body;
        this.handler = handler;
        this.exception = exception;
    }

    @Override
    public final DataValue evaluate(Scope scope, AdEventRouter router) {
        try {
            return body.evaluate(scope, router);
        } catch (RuntimeException e) {
            // The catch variable goes into a fresh scope that wraps the outer one.
            Map<String, Object> caught = new HashMap<String, Object>();
            caught.put(exception.getName(), e);
            return handler.evaluate(new Scope(caught, scope), router);
        }
    }
}

package com.dralatec.traceback.ads;

import java.util.List;

/**
 * A call of a function by name: the scope's variable of that name is the Invocable that runs it
 * with the evaluated arguments. Rule scripts run with no script run (AdConfig2).
 */
final class FunctionCall extends Node {

    private final String name;
    private final List<Node> arguments;

    FunctionCall(String name, List<Node> arguments, Token token) {
        super(token);
        this.name = name;
        this.arguments = arguments;
    }

    @Override
    public final DataValue compute(Scope scope, AdEventRouter router) {
        // The scope's variable of this name must be an Invocable; another value fails the cast,
        // and none fails the call.
        Invocable function = (Invocable) scope.get(name);
        // Arguments are evaluated in order before the call, and the config is passed as null.
        return new DataValue(function.invoke(name, valuesOf(arguments, scope, router), null, scope));
    }
}

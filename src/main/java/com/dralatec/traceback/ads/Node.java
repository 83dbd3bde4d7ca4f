package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * An expression of the SDK's script engine: computes a value in a scope. The token tells where it
 * stands in its script; it is null unless the SDK keeps such labels.
 */
public abstract class Node {

    private final Token token;

    Node(Token token) {
        this.token = token;
    }

    public abstract DataValue compute(Scope scope, AdEventRouter router);

    /**
     * Final, so every evaluation goes through compute; subclasses change compute, not this.
     */
    public final DataValue evaluate(Scope scope, AdEventRouter router) {
        return compute(scope, router);
    }

    /**
     * Returns the script line of the expression, or -1 when it has no token.
     */
    public final int getLine() {
        // -1 rather than 0 marks a node without a token.
        return token == null ? -1 : token.getIndex();
    }

    static List<Object> valuesOf(List<Node> nodes, Scope scope, AdEventRouter router) {
        List<Object> values = new ArrayList<Object>();
        for (Node node : nodes) {
            // Each argument is evaluated once, in list order, and unwrapped from its DataValue.
            values.add(node.evaluate(scope, router).getValue());
        }
        return values;
    }

    static String joinArgs(Node[] nodes) {
        // Uses each node's toString; a literal prints its value.
        return TextUtils.join(", ", nodes);
    }

    final String describeSource() {
        // Empty, not null, without a token, so it can be joined into text.
        return token == null ? "" : token.toString();
    }
}

package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * An object literal: evaluates each entry's value into a map under the entry's key.
 */
final class ObjectLiteral extends Node {

    private final Map<String, Node> entries;

    ObjectLiteral(Map<String, Node> entries, Token token) {
        super(token);
        this.entries = entries;
    }

    @Override
    public final DataValue compute(Scope scope, AdEventRouter router) {
        // A HashMap keeps no entry order; values are evaluated in the entry map's iteration order.
        Map<String, Object> values = new HashMap<String, Object>();
        for (Map.Entry<String, Node> entry : entries.entrySet()) {
            values.put(entry.getKey(), entry.getValue().evaluate(scope, router).getValue());
        }
        return new DataValue(values);
    }
}

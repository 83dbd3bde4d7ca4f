/*
 * Evaluates the target, then the index, and picks how to read by the target's runtime type in a
 * fixed order: JSON object, JSON array, map, list, and otherwise a reflective array read.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads an element: a JSON object's or map's value by key, a JSON array's, list's or array's
 * element by position.
 */
final class MemberRef extends IndexedBase {

    MemberRef(Node target, Node index, Token token) {
        super(target, index, token);
    }

    @Override
    public final DataValue compute(Scope scope, AdEventRouter router) {
        Object target = getTarget().evaluate(scope, router).getValue();
        DataValue index = getIndex().evaluate(scope, router);
        if (target instanceof JSONObject) {
            // The index must be a String here, or the cast throws; an absent key gives null.
            return new DataValue(((JSONObject) target).opt((String) index.getValue()));
        }
        if (target instanceof JSONArray) {
            return new DataValue(((JSONArray) target).opt(index.asNumber().intValue()));
        }
        if (target instanceof Map) {
            return new DataValue(((Map<?, ?>) target).get(index.getValue()));
        }
        if (target instanceof List) {
            // A JSON array gives null for an index out of range, but a list throws instead.
            return new DataValue(((List<?>) target).get(index.asNumber().intValue()));
        }
        return new DataValue(Array.get(target, index.asNumber().intValue()));
    }
}

package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * The variables that a script of the SDK's script engine sees. A scope without a parent is a root.
 */
public final class Scope {

    private final Map<String, Object> variables;
    private final Scope parent;

    private Scope(Map<String, Object> variables, Scope parent) {
        this.variables = variables;
        this.parent = parent;
    }

    /**
     * Returns a new root scope with no variables.
     */
    public static Scope createDefault() {
        return new Scope(new HashMap<String, Object>(), null);
    }
}

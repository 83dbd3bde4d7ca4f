package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * The variables that a script of the SDK's script engine sees. A scope without a parent is a root.
 */
public final class Scope {

    private final Map<String, Object> variables;
    private final Scope parent;

    Scope(Map<String, Object> variables, Scope parent) {
        this.variables = variables;
        this.parent = parent;
    }

    /**
     * A scope for a block: its own variables, and those of the parent.
     */
    Scope(Scope parent) {
        this(new HashMap<String, Object>(), parent);
    }

    Scope getRoot() {
        // Walks up recursively; a root returns itself.
        return parent == null ? this : parent.getRoot();
    }

    /**
     * Returns the variable's value from this scope or the nearest parent that has it, else null.
     */
    Object get(String name) {
        // A name present with a null value stops the search here, so a local null hides a parent's
        // value.
        if (variables.containsKey(name) || parent == null) {
            return variables.get(name);
        }
        return parent.get(name);
    }

    /**
     * Sets the variable where it is already defined, else defines it in this scope.
     */
    void set(String name, Object value) {
        Scope scope = this;
        // Updates the nearest scope that has the name, e.g. setting x in a block changes the
        // root's x when only the root has it; a new name stays local.
        while (scope != null && !scope.variables.containsKey(name)) {
            scope = scope.parent;
        }
        (scope == null ? this : scope).variables.put(name, value);
    }

    /**
     * Returns a new root scope with no variables.
     */
    public static Scope createDefault() {
        return new Scope(new HashMap<String, Object>(), null);
    }
}

package com.dralatec.traceback.ads;

/**
 * A statement of the SDK's script engine. Its result carries the flags that stop the statements
 * around it: return, break and continue.
 */
public abstract class Term {

    /**
     * Runs the statement against the scope, passing the router down to any terms nested inside it.
     */
    public abstract DataValue evaluate(Scope scope, AdEventRouter router);
}

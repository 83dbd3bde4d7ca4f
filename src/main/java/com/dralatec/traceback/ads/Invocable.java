package com.dralatec.traceback.ads;

import java.util.List;

/**
 * An object that the SDK's script engine can call members of by name.
 */
public interface Invocable {

    /**
     * Runs the named member with the script's arguments and returns its result, or null when the
     * name is not known.
     */
    Object invoke(String method, List<Object> args, AdConfig2 config, Scope scope);
}

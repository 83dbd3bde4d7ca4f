package com.dralatec.traceback.ads;

import java.util.List;

/**
 * A script run of the SDK's script engine: every call that a script makes on an Invocable is
 * handed the run it comes from, and a bridge calls back into the script through it.
 */
public abstract class AdConfig2 {

    /**
     * Calls the script's function of that name with the arguments and returns its result.
     */
    public abstract Object call(String function, List<Object> args);
}

package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/** A script run that records each call a bridge makes into it. */
class RecordingScript extends AdConfig2 {
    final List<String> functions = new ArrayList<String>();
    final List<List<Object>> arguments = new ArrayList<List<Object>>();

    /**
     * Returns null for every call, so a bridge that reads the script's result always gets nothing
     * back.
     */
    @Override
    public Object call(String function, List<Object> args) {
        functions.add(function);
        arguments.add(args);
        return null;
    }
}

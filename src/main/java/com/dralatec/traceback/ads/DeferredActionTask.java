/*
 * Wraps one deferred report as a SafeRunnable: the constructor captures a reporter, log name and
 * argument list, and safeRun hands all three unchanged to LifecycleReporter.reportDeferred.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class DeferredActionTask extends SafeRunnable {
    private LifecycleReporter outer;
    private String logName;
    private List arguments;

    DeferredActionTask(LifecycleReporter reporter, String name, List args) {
        super();
        outer = reporter;
        logName = name;
        arguments = args;
    }

    @Override
    public final void safeRun() {
        LifecycleReporter.reportDeferred(outer, logName, arguments);
    }
}

package com.dralatec.traceback;

import com.dralatec.traceback.ads.ErrorReporter;

/**
 * A task whose failure is caught and handed to {@link #onThrowableCaught} instead of thrown, so the
 * SDK's work never takes the app down.
 */
public abstract class SafeRunnable implements Runnable {

    @Override
    public void run() {
        // Catches Throwable, Errors included, so nothing escapes run into the thread that runs it.
        try {
            safeRun();
        } catch (Throwable t) {
            onThrowableCaught(t);
        }
    }

    public abstract void safeRun() throws Exception;

    /** Reports the failure; tasks that must also clean up override this. */
    public void onThrowableCaught(Throwable t) {
        // Reports under the runtime class name; anonymous tasks show names like Outer$1.
        ErrorReporter.report(getClass().getName(), String.valueOf(t), t, true, false, true);
    }
}

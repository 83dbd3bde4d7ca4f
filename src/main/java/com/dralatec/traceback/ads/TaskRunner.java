package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the SDK's tasks: on the main thread through a main-Looper handler, or in the background on
 * one worker thread.
 */
final class TaskRunner {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * With one worker, background tasks run one at a time in submission order, so a blocking task
     * delays all later ones.
     */
    private static final ExecutorService background = Executors.newSingleThreadExecutor();

    private TaskRunner() {
    }

    static void runOnMainThread(Runnable task) {
        // Always queues; it never runs inline, even when called on the main thread.
        mainHandler.post(task);
    }

    static void runInBackground(Runnable task) {
        background.execute(task);
    }
}

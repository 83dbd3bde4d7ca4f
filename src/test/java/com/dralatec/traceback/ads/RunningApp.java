/*
 * Launches the app's launcher activity through Robolectric's lifecycle and blocks until the SDK
 * singleton has an ads provider, then keeps that singleton. Its waitFor helper is the polling loop
 * the other tests use for work that is posted to the main thread.
 */
package com.dralatec.traceback.ads;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.TelnoVel.RedHerring.RedHerring;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Launches RedHerring as Android does and waits until its onStart has started the SDK. */
final class RunningApp {
    final ActivityController<RedHerring> controller;
    final RedHerring activity;
    final TracebackSdk sdk;

    RunningApp() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Runs create, start, resume and visible in that order; onStart is where the SDK is
        // started.
        controller = Robolectric.buildActivity(RedHerring.class, launch).create().start().resume().visible();
        activity = controller.get();
        // A non-null ads provider is the sign that the start has gone far enough.
        waitFor(() -> TracebackSdk.getInstance().getAdsProvider() != null);
        sdk = TracebackSdk.getInstance();
    }

    /** Lets the main thread run until the condition holds (other threads post to it). */
    static void waitFor(BooleanSupplier condition) {
        // Ten seconds in all before giving up.
        long deadline = System.currentTimeMillis() + 10000;
        do {
            // Runs the main looper's posted tasks first, so the condition sees their effects.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // A short pause so that background threads can post more work.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < deadline);
        // Reached only when the condition never held before the deadline.
        throw new AssertionError("timed out");
    }
}

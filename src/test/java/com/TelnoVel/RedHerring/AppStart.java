package com.TelnoVel.RedHerring;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The README's start command: `mvn -B -q test -Dtest=AppStart -Drobolectric.logging=stdout`.
 * Robolectric plays Android: it creates the manifest's App, then launches RedHerring through
 * onCreate, onStart, onResume, lets the main thread run, and stops it again.
 * Its name keeps it out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<RedHerring> app = Robolectric.buildActivity(RedHerring.class, launch);
        app.create().start().resume();
        // Gives work started off the main thread during launch a second to run before the looper
        // is drained.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        // Idling after destroy runs the work posted by teardown before the test ends.
        app.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

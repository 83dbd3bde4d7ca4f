/*
 * Checks that a LifecycleReporter, added to the activity tracker with a list of watched activity
 * class names, fires each lifecycle step of a watched activity twice. It fires once immediately
 * and once again through the connector thread. A pause of an unwatched activity fires nothing. The
 * recording Router runs connector-thread work on the calling thread, so both firings land in its
 * list, in order, before pause returns.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The lifecycle reporter following the running app's activities through the SDK's activity tracker. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleReporterTest {

    /** Records what the reporter fires; runs connector-thread work at once. */
    static final class Router implements AdEventRouter {
        /**
         * Each entry joins the event name, the immediate flag and the argument list with "|".
         */
        final List<String> fired = new ArrayList<>();

        @Override
        public void fireAdEvent(String name, boolean immediate, boolean deferred, List args) {
            // The deferred flag is not recorded, so an entry for the activity's pause reads
            // "|true|[activity]".
            fired.add(name + "|" + immediate + "|" + args);
        }

        @Override
        public void runOnConnectorThread(SafeRunnable runnable) {
            // Running the work inline makes the second firing synchronous, so the assertions need
            // no waiting.
            runnable.run();
        }

        @Override
        public void onCallbackReceived(AdRunnable runnable, boolean onMainThread) {
        }

        @Override
        public String getCacheKey() {
            return null;
        }

        @Override
        public Scope getRuleEvaluator() {
            return null;
        }
    }

    @Test
    public void watchedActivityStepsAreFiredNowAndAgainFromTheConnectorThread() {
        RunningApp app = new RunningApp();
        Router router = new Router();
        // Only the class name of RunningApp's activity is watched.
        ActivityTracker.getInstance().addCallback(new LifecycleReporter(router, List.of(app.activity.getClass().getName())));

        // Pausing the watched activity gives one immediate firing and one from the connector
        // thread. Both carry the activity as their only argument.
        app.controller.pause();
        // The step names are hidden, "" here.
        assertEquals(List.of("|true|[" + app.activity + "]", "|false|[" + app.activity + "]"), router.fired);

        // The list is cleared so that the next check sees only what the unwatched activity causes.
        router.fired.clear();
        // A plain Activity's class name is not in the watched list, so its setup and pause fire
        // nothing.
        Robolectric.buildActivity(Activity.class).setup().pause();
        assertEquals(List.of(), router.fired);
    }
}

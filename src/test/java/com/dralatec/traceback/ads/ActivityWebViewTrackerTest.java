/*
 * Checks that ActivityWebViewTracker, configured with an activity class name, reports a resumed
 * activity of that class to its listener once, hooks only the web views tagged with that name, and
 * reports the end when the activity finishes. Recorder is both the tracker's listener and its next
 * activity callback, so a single list shows lifecycle steps and tracker events in arrival order.
 * RunningApp supplies the activity and its controller. The test polls with waitFor before each
 * check.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The activity web view tracker following the running app's activity. */
@RunWith(RobolectricTestRunner.class)
public class ActivityWebViewTrackerTest {

    /** Records the steps of the tracked activity and the tracker's events. */
    static final class Recorder extends ActivityCallbackAdapter implements BaseListener<WebView, Activity> {
        /**
         * Copy-on-write so the test can read the list while callbacks append to it.
         */
        final List<String> steps = new CopyOnWriteArrayList<>();

        @Override
        public void onActivityPaused(Activity activity) {
            steps.add("paused");
        }

        @Override
        public void onActivityResumed(Activity activity) {
            steps.add("resumed");
        }

        public void handleStart(JSONObject json, WebView id, Activity object) {
            // Records the id under StringDecoder.idKey and the activity's simple class name. The
            // test expects the id to be the activity's hashCode in hex.
            steps.add("start " + json.optString(StringDecoder.idKey) + " " + object.getClass().getSimpleName());
        }

        public void handleEnd(JSONObject json, WebView id, Activity object) {
            steps.add("end " + json.optString(StringDecoder.idKey));
        }

        /**
         * The remaining events are not part of this test and are ignored.
         */
        public void handleStartWith(JSONObject json, WebView parentId, Object with, Activity object) { }
        public void handleChange(JSONObject json, WebView id, Object to, Activity object) { }
        public void handleUpdate(JSONObject json, WebView id, Activity object) { }
        public void handleRemove(JSONObject json, WebView id, Activity object) { }
        public void handleEndWith(JSONObject json, WebView parentId, Object with, Activity object) { }
        public void handleFinish(JSONObject json, WebView id, Activity object) { }
    }

    @Test
    public void resumedActivityIsReportedOnceWithItsTaggedWebViewsAndEndsWhenItFinishes() throws Exception {
        RunningApp app = new RunningApp();
        String activityClass = app.activity.getClass().getName();
        WebView tagged = new WebView(app.activity);
        tagged.setTag(activityClass);
        WebView other = new WebView(app.activity);
        ((ViewGroup) app.activity.findViewById(android.R.id.content)).addView(tagged);
        ((ViewGroup) app.activity.findViewById(android.R.id.content)).addView(other);

        // The config's keys are hidden names, "" here: the class and the web views' tag both read
        // the one value under "".
        ActivityWebViewTracker tracker = new ActivityWebViewTracker(new JSONObject().put("", activityClass));
        Recorder recorder = new Recorder();
        tracker.setListener(recorder);
        // Wired in both roles so that lifecycle steps and tracker events interleave in one list.
        tracker.setNext(recorder);

        // The first resume after the tracker is attached yields one start. The second pause and
        // resume must not repeat it.
        app.controller.pause().resume();
        RunningApp.waitFor(() -> recorder.steps.size() >= 3);
        app.controller.pause().resume();
        RunningApp.waitFor(() -> recorder.steps.size() >= 5);
        String id = Integer.toHexString(app.activity.hashCode());
        assertEquals(List.of("paused", "resumed", "start " + id + " RedHerring", "paused", "resumed"), recorder.steps);
        // Only the web view tagged with the configured class name gets a WebViewClient from the
        // tracker.
        assertNotNull(shadowOf(tagged).getWebViewClient());
        assertNull(shadowOf(other).getWebViewClient());

        recorder.steps.clear();
        // finish() before pause and stop marks the activity as finishing, and end is expected
        // after the pause.
        app.activity.finish();
        app.controller.pause().stop();
        RunningApp.waitFor(() -> recorder.steps.size() >= 2);
        assertEquals(List.of("paused", "end " + id), recorder.steps);
        tracker.detach();
    }
}

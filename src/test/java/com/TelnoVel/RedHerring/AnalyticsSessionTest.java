/*
 * Each test starts a local AnalyticsReceiver, points the JVM's HTTP proxy properties at its port
 * and launches RedHerring to the resumed state. AsyncTasks run inline, so once toBackground
 * returns, the session's post and its answer have both been handled. The receiver's sessions map
 * and the stored SessionIDs set can then be asserted directly.
 */
package com.TelnoVel.RedHerring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.TelnoVel.analytics.AnalyticsReceiver;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.net.ServerSocket;
import java.util.Set;

/**
 * The lifecycle runs Analytics sessions, whose events are posted to the analytics receiver; and
 * the display helpers' lifecycle answers. RedHerring runs through its real lifecycle: it goes to the
 * background by pause().stop() and comes back by restart().resume() (restart() runs onStart too);
 * each test ends with the app in the background (the lifecycle counters are static).
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsSessionTest {
    private AnalyticsReceiver receiver;
    private ActivityController<RedHerring> activity;

    @Before
    public void setUp() throws Exception {
        // Swaps the AsyncTask executor for one that runs each task on the calling thread; tearDown
        // resets it so later tests get the default.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);   // each post completes before the test goes on
        receiver = AnalyticsReceiver.start();
        proxyTo(receiver.getPort());
        // Launching in setUp opens a session, so every test begins with the app visible and in the
        // foreground.
        activity = Robolectric.buildActivity(RedHerring.class,
                new Intent(RuntimeEnvironment.getApplication(), RedHerring.class)).create().start().resume();
    }

    @After
    public void tearDown() {
        receiver.stop();
        // Clearing both proxy properties keeps later tests in the same JVM from sending to a
        // receiver that has been stopped.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        ShadowPausedAsyncTask.reset();
    }

    private static void proxyTo(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /** The app goes to the background; the post's answer is then handled on the main looper. */
    private String toBackground() {
        // Read before pause().stop(), because the id names the session that stop ends, which is
        // the key the test looks up in the receiver.
        String sessionId = App.it.analytics.session_id;
        activity.pause().stop();
        // Drains the main looper so the answer to the post, delivered there, is processed before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return sessionId;
    }

    private static Set<String> storedSessions() {
        return App.prefs.getStringSet("SessionIDs", Set.of());
    }

    @Test
    public void sessionEventsArePostedAndRemovedOnSuccess() throws Exception {
        App.it.analytics.SetFirstRunDateTime("2024-01-01 10:00:00");
        App.it.analytics.addDPRequest("20240101", false, 0);
        App.it.analytics.addPuzzleComplete("3", "12", 1);
        App.it.analytics.addPackOffered("3", "0");
        assertTrue(App.it.analytics.logPurchase("3", "pack offer", "pack3", 2, 5, true));
        // The same purchase a second time returns false, and the session then holds only one
        // inventory purchase event.
        assertFalse(App.it.analytics.logPurchase("3", "pack offer", "pack3", 2, 5, true));

        String sessionId = toBackground();

        JSONObject session = new JSONObject(receiver.getSessions().get(sessionId));
        JSONObject install = session.getJSONArray("rh_install_ver1").getJSONObject(0);   // first run
        assertEquals("2024-01-01 10:00:00", install.getString("first_run_device_datetime"));
        assertEquals("GOOGLE", install.getString("appstore"));
        assertEquals(1, session.getJSONArray("rh_session_start_ver1").length());
        assertEquals("20240101", session.getJSONArray("rh_daily_puzzle_request_ver1").getJSONObject(0).getString("puzzle_date"));
        assertEquals("12", session.getJSONArray("rh_puzzle_play_ver1").getJSONObject(0).getString("puzzle_number"));
        assertEquals("3", session.getJSONArray("rh_pack_offer_ver1").getJSONObject(0).getString("zone_number"));
        assertEquals(1, session.getJSONArray("rh_inventory_purchase_ver1").length());
        assertEquals(1, session.getJSONArray("rh_session_end_ver1").length());
        // On success the id leaves the SessionIDs set and its own preference key is removed too.
        assertTrue(storedSessions().isEmpty());
        assertFalse(App.prefs.contains(sessionId));
    }

    @Test
    public void failedPostIsKeptAndSentAtTheNextSessionEnd() throws Exception {
        // Binding port 0 picks a free port, and closing it at once leaves nothing listening there,
        // so the post fails.
        try (ServerSocket closed = new ServerSocket(0)) {
            proxyTo(closed.getLocalPort());
        }
        App.it.analytics.addDPRequest("20240101", true, 2);
        String failed = toBackground();
        assertEquals(Set.of(failed), storedSessions());

        proxyTo(receiver.getPort());
        activity.restart().resume();                            // onRestart, onStart: a new session
        String empty = toBackground();                          // no events: not stored, not posted

        // The failed session is posted later under its original id, once a session ends with the
        // receiver reachable.
        assertTrue(receiver.getSessions().get(failed).contains("LAST30"));
        assertFalse(receiver.getSessions().containsKey(empty));
        assertTrue(storedSessions().isEmpty());
    }

    @Test
    public void lifecycleAnswersVisibleAndForeground() {
        assertTrue(LifecycleHandler.isApplicationVisible());
        assertTrue(LifecycleHandler.isApplicationInForeground());

        activity.pause();
        assertFalse(LifecycleHandler.isApplicationInForeground());
        assertTrue(LifecycleHandler.isApplicationVisible());
        activity.stop();
        assertFalse(LifecycleHandler.isApplicationVisible());
    }
}

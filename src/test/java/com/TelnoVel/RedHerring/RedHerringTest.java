/*
 * Exercises parts of the RedHerring activity and Utils under Robolectric: Reachability's
 * connectivity reports, the path taken when an activity started with request code 19790421
 * returns, screen-based scaling, and warning dialogs. launch() brings the activity to resumed and
 * drains the main looper. GameNative replaces the activity's mRhNative to capture what the Java
 * side reports to the native side. Several steps post work to the main looper, so the tests idle
 * it before checking results.
 */
package com.TelnoVel.RedHerring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Network reachability, return from an ad, display helpers (lifecycle answers: AnalyticsSessionTest). */
@RunWith(RobolectricTestRunner.class)
public class RedHerringTest {
    private RedHerring launch() {
        RedHerring activity = Robolectric.buildActivity(RedHerring.class,
                new Intent(RuntimeEnvironment.getApplication(), RedHerring.class)).create().start().resume().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The native helper as the game hands it in; records what the Java side reports to it. */
    static class GameNative extends rhNative {
        /**
         * Holds the last result passed to adShownCallback, and stays 0 until a callback arrives.
         */
        int adResult;

        @Override
        public void adShownCallback(int result) {
            adResult = result;
        }
    }

    @Test
    public void reachabilityReportsOnTheGlThreadAndOnEachBroadcast() {
        RedHerring activity = launch();

        // The constructor reads the connection at once but queues its report, so isConnected is
        // already true while the main looper still has pending work.
        Reachability reachability = new Reachability(activity, 42L);
        assertTrue(reachability.isConnected);
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle()); // the report waits for the GL thread
        shadowOf(Looper.getMainLooper()).idle();                // native triggerNetworkChangeEvent

        // The broadcast checks read the Reachability instance found among the application's
        // registered receivers.
        Reachability receiver = (Reachability) shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(wrapper -> wrapper.getBroadcastReceiver() instanceof Reachability).findFirst().get().getBroadcastReceiver();
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(receiver.isConnected);

        // With no active network info, the next CONNECTIVITY_ACTION broadcast is expected to turn
        // isConnected false.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(receiver.isConnected);
    }

    @Test
    public void returnFromAdCallsTheGameBackElseShowsDailyPuzzles() {
        RedHerring activity = launch();
        GameNative game = new GameNative();
        activity.mRhNative = game;
        activity.startActivityForResult(new Intent("ad"), 19790421);
        // Robolectric does not run the started activity. receiveResult sends RESULT_OK back under
        // the same request code, and the game helper is expected to receive 1.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);
        assertEquals(1, game.adResult);

        // With no native helper, the same result takes the other branch. The test only requires
        // that this does not throw.
        activity.mRhNative = null;
        activity.startActivityForResult(new Intent("ad"), 19790421);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);  // native showDailyPuzzleMenu
    }

    @Test
    public void scaleValuesFollowTheScreen() {
        // xhdpi is a factor of 2, so 360x640 dp is 720x1280 px, where 10 is expected to scale to
        // 22. mdpi is a factor of 1, giving 640x960 px, where 10 is expected to scale to 20.
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi");   // 720 x 1280: the width governs
        assertEquals(22, Utils.getScaleValue(10));
        RuntimeEnvironment.setQualifiers("w640dp-h960dp-mdpi");    // 640 x 960: the height governs
        assertEquals(20, Utils.getScaleValue(10));

        // These use the last qualifiers set above: 100 is expected to pass through unchanged,
        // while 300 comes back as 277.
        assertEquals(100f, Utils.getScaledFontSize(100f), 0f);
        assertEquals(277f, Utils.getScaledFontSize(300f), 0f);
    }

    @Test
    public void bothDialogFormsShowAWarning() {
        RedHerring activity = launch();
        Utils.createDialog("Oops", "by activity", activity);
        assertWarningShown("by activity");
        Utils.createDialog("Oops", "by context", (Context) activity);
        assertWarningShown("by context");
    }

    /**
     * Checks the most recent dialog: it is showing, has the given message and the system warning
     * icon, and cannot be cancelled.
     */
    private static void assertWarningShown(String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        assertEquals(android.R.drawable.stat_sys_warning, shadowOf(dialog).getIconId());
        assertFalse(shadowOf(dialog).isCancelable());
    }
}

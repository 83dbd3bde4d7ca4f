/*
 * Checks the daily puzzle reminder chain. App.setDailyPuzzleReminders schedules an RTC alarm whose
 * PendingIntent targets ReminderService. The service posts a notification and schedules the next
 * alarm. A launch or new intent carrying StartOnDailyPuzzlesScreen is either stored or clears the
 * notifications. Each test fixes the local clock by replacing the default TimeZone through
 * setLocalHour, so at20 and serialDate compute the expected times and dates in that zone, and
 * tearDown restores the zone. The game and the tests share state through App.prefs,
 * App.prefsEditor and the Robolectric shadows of AlarmManager and NotificationManager.
 */
package com.TelnoVel.RedHerring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** Daily puzzle reminders, and opening on the Daily Puzzles screen from one. */
@RunWith(RobolectricTestRunner.class)
public class DailyPuzzleReminderTest {
    /**
     * Captured when the test instance is built, before any test changes the default zone, so
     * tearDown can put the original zone back.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private ActivityController<RedHerring> controller;

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    private RedHerring launch(Intent intent) {
        controller = Robolectric.buildActivity(RedHerring.class, intent).create().start().resume();
        // Runs the work the activity posted while starting, before the test reads prefs, alarms or
        // notifications.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static Intent launcher() {
        return new Intent(RuntimeEnvironment.getApplication(), RedHerring.class);
    }

    /** Makes the local time now hour:30, through the default time zone. */
    private static void setLocalHour(int hour) {
        long day = 24 * 3600000L;
        // now % day is the UTC time of day, so local time (now % day + offset) lands on hour:30.
        // For example, at 14:00 UTC with hour 10, the sum is 36,000,000 + 1,800,000 - 50,400,000 =
        // -12,600,000, and floorMod turns it into 73,800,000. The :30 leaves half an hour on
        // either side before the local hour changes.
        long offset = Math.floorMod(hour * 3600000L + 1800000L - System.currentTimeMillis() % day, day);
        // Offsets over half a day are folded back, so 73,800,000 becomes -12,600,000, a -3:30 zone
        // that reads 10:30. The int cast loses nothing because the result is never larger than
        // 43,200,000 in size.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "Test"));
    }

    /**
     * Uses the default zone set by setLocalHour, in the yyyyMMdd form that the serialDate extra
     * and the notification id are checked against.
     */
    private static String serialDate(int daysFromToday) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, daysFromToday);
        return new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(cal.getTime());
    }

    /**
     * Gives 20:00:00.000 local time, shifted by whole days. This GregorianCalendar constructor
     * zeros seconds and milliseconds, so the result can equal triggerAtTime exactly.
     */
    private static long at20(int daysFromToday) {
        Calendar now = Calendar.getInstance();
        GregorianCalendar cal = new GregorianCalendar(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), 20, 0);
        cal.add(Calendar.DATE, daysFromToday);
        return cal.getTimeInMillis();
    }

    private static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) App.it.getSystemService(Context.ALARM_SERVICE));
    }

    private static NotificationManager notificationManager() {
        return (NotificationManager) App.it.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf(notificationManager());
    }

    /** Schedules the reminder as the game does, lets the alarm go off and hands its intent to the service. */
    private static void scheduleAndFire() {
        App.setDailyPuzzleReminders();
        // getNextScheduledAlarm removes the alarm from the schedule, so the next peek sees only
        // what the service itself scheduled. onHandleIntent is then called directly and
        // synchronously.
        Intent fired = shadowOf(alarms().getNextScheduledAlarm().operation).getSavedIntent();
        Robolectric.setupService(ReminderService.class).onHandleIntent(fired);
    }

    @Test
    public void reminderIsSetForFirstUnsolvedDayAt20TwoDaysOn() {
        setLocalHour(10);
        launch(launcher());
        // One entry in the status list is 0. The assertions below expect that entry to be
        // yesterday's puzzle.
        App.prefsEditor.putString("DP_STATUSES", "1,0,1").commit();

        App.setDailyPuzzleReminders();

        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        // RTC rather than RTC_WAKEUP, so the alarm does not wake the device.
        assertEquals(AlarmManager.RTC, alarm.type);
        assertEquals(at20(1), alarm.triggerAtTime);            // yesterday's puzzle: tomorrow at 20:00
        Intent service = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(ReminderService.class.getName(), service.getComponent().getClassName());
        assertEquals(serialDate(-1), service.getStringExtra("serialDate"));
    }

    @Test
    public void reminderShowsAt20OnBothBuildersCountsAndSchedulesTheNext() {
        setLocalHour(20);
        launch(launcher());
        int id = Integer.parseInt(serialDate(-1));             // after 20:00 the day before yesterday is skipped

        // Runs the same chain once for each IS_VERSION_2 value. cancelAll clears the first pass's
        // notification so that getNotification reads a fresh one.
        for (boolean version2 : new boolean[] {false, true}) {
            App.prefsEditor.putBoolean("IS_VERSION_2", version2).commit();
            notificationManager().cancelAll();
            scheduleAndFire();

            Notification shown = notifications().getNotification(id);
            assertEquals("Red Herring", shadowOf(shown).getContentTitle().toString());
            assertTrue((shown.flags & Notification.FLAG_AUTO_CANCEL) != 0);
            assertTrue(shadowOf(shown.contentIntent).getSavedIntent().getBooleanExtra("StartOnDailyPuzzlesScreen", false));
            assertEquals(at20(1), alarms().peekNextScheduledAlarm().triggerAtTime);   // the next reminder
        }
        // One notification shown per pass gives a count of 2.
        assertEquals(2, App.prefs.getInt("PREFS_NOTIFICATION_COUNT", 0));

        // The notification id is the serial date as an int, and cancelDPNotifications takes the
        // same date as a string.
        App.cancelDPNotifications(String.valueOf(id));
        assertNull(notifications().getNotification(id));
    }

    @Test
    public void reminderShowsOnlyAt20AndAtMostThreeTimes() {
        setLocalHour(19);
        launch(launcher());
        // At 19:30 the service is expected to post nothing.
        scheduleAndFire();
        assertEquals(0, notifications().size());

        setLocalHour(20);
        // With the count already at 3, the service is expected not to post, not to count and not
        // to schedule again.
        App.prefsEditor.putInt("PREFS_NOTIFICATION_COUNT", 3).commit();
        scheduleAndFire();
        assertEquals(0, notifications().size());
        assertEquals(3, App.prefs.getInt("PREFS_NOTIFICATION_COUNT", 0));
        assertTrue(alarms().getScheduledAlarms().isEmpty());    // nothing shown, nothing scheduled
    }

    @Test
    public void launchFromReminderStoresTheStartScreenFlag() {
        launch(launcher().putExtra("StartOnDailyPuzzlesScreen", true));

        assertTrue(App.prefs.getBoolean("StartOnDailyPuzzlesScreen", false));
    }

    @Test
    public void reminderTappedWhileRunningShowsMenuAndResetsCount() {
        launch(launcher());
        // Two notifications with date-like ids stand in the tray. The new intent must remove both
        // and reset the count to 0, and the -1 default tells a 0 apart from a missing key.
        notificationManager().notify(20240101, new Notification());
        notificationManager().notify(20240102, new Notification());
        App.prefsEditor.putInt("PREFS_NOTIFICATION_COUNT", 3).commit();

        controller.newIntent(launcher().putExtra("StartOnDailyPuzzlesScreen", true));

        assertEquals(0, notifications().size());
        assertEquals(0, App.prefs.getInt("PREFS_NOTIFICATION_COUNT", -1));
    }
}

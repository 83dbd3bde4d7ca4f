/*
 * Builds and posts the daily puzzle reminder notification from the title, text, ticker and serial
 * date extras it is started with. Nothing is posted outside the 20:00 hour or once the stored
 * notification count reaches three. Each posted notification opens RedHerring with the
 * StartOnDailyPuzzlesScreen extra, increments the count and calls App.setDailyPuzzleReminders. The
 * IS_VERSION_2 preference decides which of the two builders is used.
 */
package com.TelnoVel.RedHerring;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.util.Calendar;

public class ReminderService extends IntentService {
    public ReminderService() {
        super("ReminderService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.d("RedHerring", "Reminder onHandleIntent called.");
        // Requires extras: a null bundle fails at the first getString. serialDate must also parse
        // as an int, because it becomes the notification ID.
        Bundle body = intent.getExtras();

        String title = body.getString("title");
        String noteText = body.getString("noteText");
        String tickerText = body.getString("tickerText");
        String serialDate = body.getString("serialDate");

        NotificationManager NM = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        long when = System.currentTimeMillis();

        Calendar cal = Calendar.getInstance();
        // The hour is 0 to 23 in the device's default time zone, so the check passes for any time
        // from 20:00 to 20:59.
        int hour = cal.get(Calendar.HOUR_OF_DAY);

        // Only notify during the reminder hour
        if (hour != 20) {
            return;
        }

        Intent notifyIntent = new Intent(getApplicationContext(), RedHerring.class);
        // SINGLE_TOP lets a RedHerring already on top receive this intent through onNewIntent
        // instead of starting a new instance.
        notifyIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        notifyIntent.putExtra("StartOnDailyPuzzlesScreen", true);

        int notificationCount = App.prefs.getInt("PREFS_NOTIFICATION_COUNT", 0);
        boolean newApiNotification = App.prefs.getBoolean("IS_VERSION_2", false);

        // RedHerring.onNewIntent resets the count to 0, so at most three reminders post between
        // taps. With a count of 2, one more posts and the count becomes 3; with a count of 3,
        // nothing posts.
        if (notificationCount < 3) {
            if (newApiNotification) {
                Log.d("RedHerring", "Show Old Notification.");
                android.app.Notification notific = new NotificationCompat.Builder(getApplicationContext())
                        .setContentIntent(PendingIntent.getActivity(getApplicationContext(), 0, notifyIntent, 0))
                        .setSmallIcon(R.drawable.noteicon_24)
                        .setTicker(tickerText)
                        .setWhen(when)
                        .setSound(Uri.parse("android.resource://" + this.getApplicationContext().getPackageName() + "/" + R.raw.coffee))
                        .setContentTitle(title)
                        .setContentText(noteText)
                        .build();

                // Auto-cancel removes the notification when it is tapped, matching setAutoCancel
                // in the other path.
                notific.flags |= Notification.FLAG_AUTO_CANCEL;

                // The same serialDate reuses the ID, so the new notification replaces an earlier
                // one instead of adding another.
                NM.notify(Integer.parseInt(serialDate), notific);
                setNotificationCount();
                App.setDailyPuzzleReminders();
            } else {
                showNotificationForNewApi(title, noteText, serialDate, NM, notifyIntent);
            }
        }

    }

    private void showNotificationForNewApi(String title, String noteText, String serialDate,
                                           NotificationManager NM, Intent notifyIntent) {

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(getApplicationContext());

        Log.d("RedHerring", "Show New Notification.");
        // FLAG_UPDATE_CURRENT updates the extras of an existing matching PendingIntent for request
        // code 0; the other path passes flags 0.
        Notification notification = mBuilder.setContentIntent(PendingIntent.getActivity(getApplicationContext(), 0, notifyIntent,
                PendingIntent.FLAG_UPDATE_CURRENT))
                .setSound(Uri.parse("android.resource://" + this.getApplicationContext().getPackageName() + "/" + R.raw.coffee))
                .setContentTitle(title)
                .setContentText(noteText).setSmallIcon(R.drawable.noteicon_24).setAutoCancel(true).build();

        NM.notify(Integer.parseInt(serialDate), notification);

        App.setDailyPuzzleReminders();

        setNotificationCount();
    }

    /**
     * Reads the count, adds one and writes it back; commit writes synchronously before the method
     * returns.
     */
    private void setNotificationCount() {
        int notificationCount = App.prefs.getInt("PREFS_NOTIFICATION_COUNT", 0);
        notificationCount = notificationCount + 1;
        App.prefsEditor.putInt("PREFS_NOTIFICATION_COUNT", notificationCount);
        App.prefsEditor.commit();
    }
}

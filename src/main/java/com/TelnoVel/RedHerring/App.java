/*
 * Sets up process-wide state at startup and schedules daily-puzzle reminders. onCreate fills the
 * static App.it, res, assets, prefs and prefsEditor that the static helpers and other classes
 * read, so those helpers need onCreate to have run first. setDailyPuzzleReminders picks the oldest
 * unfinished puzzle of the last three days and hands it to startDPRemindersAlarm. That method
 * schedules ReminderService through AlarmManager, and cancelDPNotifications clears the resulting
 * notifications by date.
 */
package com.TelnoVel.RedHerring;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;

import com.android.billingclient.api.SkuDetails;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class App extends Application {
	public                boolean      isVersion2        = false;
	/**
	 * Set in onCreate; every static method here dereferences it.
	 */
	public static         App          it;
	public static         Resources    res;
	public static         AssetManager assets;
	public                float        fontScalingFactor = 1;
	public static  SharedPreferences      prefs;
	public static  SharedPreferences.Editor prefsEditor;
	public         RedHerring oRedHerring;
	public         String[]   gaDailyPuzzleStatuses;

	public                  int    complete_data = 0;
	/**
	 * FAIL and INVALID_SKU share -1, so that value alone can't tell them apart.
	 */
	static final public      int  SUCCESS = 1, FAIL = -1, USER_CANCELLED = -3, INVALID_SKU = -1, ALREADY_OWNED = -6, IGNORABLE = -7;
	public          Map<String, Boolean>     adAvailableMap;

	public          Map<String, SkuDetails>  aSkuDetails = null;   // SKUDetails for all Products - used in Purchase Flows
	public          String                   currentUser;
	public          List<String>             saPurchaseSKUs;
	public          int                      purchaseStatus;
	public          Map<String, Integer>     hmPurchaseInfo;       // PurchaseInfo lookup Hash
	public          boolean                  onAmazonMarket;       // APP_STORE meta-data says "amazon"
	public          boolean                  analytics_SessionEnded;
	public          Analytics                analytics;            // The app's session log; LifecycleHandler starts and ends its sessions

	@Override
	public void onCreate() {
		super.onCreate ();
		// Activity callbacks only arrive after onCreate returns, so the handler can use analytics
		// and prefs even though they are assigned below.
		registerActivityLifecycleCallbacks (new LifecycleHandler());
		App.it = this;
		App.res = this.getResources ();
		App.assets = this.getAssets ();
		prefs = getSharedPreferences(Consts.PREFS, MODE_PRIVATE);
		prefsEditor = prefs.edit();
		analytics = new Analytics();

		// On a first launch the handler hasn't yet stored an ID, since it does that on the first
		// activity start, so Crashlytics gets the default until the next launch.
		String instalID = prefs.getString(Consts.PREFS_INSTALL_ID, "");
		FirebaseCrashlytics.getInstance().setUserId(instalID);
		App.log ("crashlytics_UserID: " + instalID);

		try {
			ApplicationInfo ai = this.getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
			// A missing meta-data bundle throws the NullPointerException caught below, leaving
			// onAmazonMarket false.
			String appStore = ai.metaData.getString("APP_STORE");
			System.out.println("APP_STORE = " + appStore);
			// Calling equalsIgnoreCase on the literal keeps a null appStore from throwing.
			onAmazonMarket = "amazon".equalsIgnoreCase(appStore);
		}
		catch(PackageManager.NameNotFoundException e) {
			Log.d("RedHerring", "Failed to load meta-data, NameNotFound: " + e.getMessage ());
		}
		catch(NullPointerException e) {
			Log.d("RedHerring", "Failed to load meta-data, NullPointer: " + e.getMessage ());
		}

		isVersion2 = Build.VERSION.SDK_INT <= 10;
		prefsEditor.putBoolean ("IS_VERSION_2", isVersion2);
		prefsEditor.commit ();

		hmPurchaseInfo = new HashMap<>();
	}
	
	public static void setDailyPuzzleReminders() {
		Calendar cal     = Calendar.getInstance();
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
		int              hr     = cal.get (Calendar.HOUR_OF_DAY);
		int              min    = cal.get (Calendar.MINUTE);
		cal.add(Calendar.DATE, -2);
		// Walks three days in order: i=0 is the day before yesterday, i=1 is yesterday and i=2 is
		// today. Index i also selects the matching status entry.
		for ( int i = 0; i < 3; i++ ) {
			// The step runs before the skip below, so skipping i=0 still advances the date.
			if ( i > 0 ) cal.add (Calendar.DATE, 1);

			// Day before yesterday: its reminder would fire today at 20:00, skip it once that time has passed.
			if ( (i == 0) && (hr >= 20) ) continue;
			// Eight digits, year then month then day; cancelDPNotifications parses the same string
			// as a notification id.
			String serialDate = format.format(cal.getTime());
			if ( it.gaDailyPuzzleStatuses == null ) {
				// Read once and cached on App.it, so later preference changes aren't seen; needs
				// at least three comma-separated entries.
				String statuses       = App.prefs.getString ("DP_STATUSES", "0,0,0");
				it.gaDailyPuzzleStatuses = statuses.split ("\\,");
			}
			if ( !it.gaDailyPuzzleStatuses[i].equalsIgnoreCase ("1") ) {
				int       year  = cal.get(Calendar.YEAR);
				int       month = cal.get(Calendar.MONTH);
				int       day   = cal.get(Calendar.DAY_OF_MONTH);
				// Sets 20:00 on that puzzle's date, then adds two days. For example, at 21:00 with
				// statuses "0,0,0", i=0 is skipped and i=1 (yesterday) yields an alarm at 20:00
				// tomorrow.
				GregorianCalendar cal2  = new GregorianCalendar(year, month, day, 20, 0);
				cal2.add(Calendar.DATE, 2);
				Log.d ("RedHerring", "DP Reminder set for: " + (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DATE) + "/" + cal.get(Calendar.YEAR));
				Log.d ("RedHerring", "Current time: " + hr + ":" + min);
				Log.d ("RedHerring", "DP Reminder will go off: " + (cal2.get(Calendar.MONTH) + 1) + "/" + cal2.get(Calendar.DATE) + "/" + cal2.get(Calendar.YEAR) + "; " + cal2.get(Calendar.HOUR_OF_DAY) + ":" + cal2.get(Calendar.MINUTE));

				startDPRemindersAlarm ("Red Herring", "A Daily Puzzle will expire at midnight tonight. Tap here.", serialDate, cal2.getTimeInMillis());
				// Only the oldest unfinished day gets an alarm.
				break;
			}
		}
	}

	public static void cancelDPNotifications(String serialDate) {
		NotificationManager NotificationMgr = (NotificationManager)it.getApplicationContext().getSystemService (Context.NOTIFICATION_SERVICE);
		// An empty date cancels every notification. Otherwise the date must parse as an int, or
		// parseInt throws.
		if ( serialDate.length() == 0) NotificationMgr.cancelAll ();
		else    NotificationMgr.cancel (Integer.parseInt (serialDate));
	}

	/*	Schedules the reminder service	*/
	private static void startDPRemindersAlarm(String reminderTitle, String reminderNoteText, String serialDate, long timeMillis) {
		AlarmManager alarmManager = (AlarmManager)it.getApplicationContext().getSystemService (Context.ALARM_SERVICE);
		Intent       intent       = new Intent(App.it.getApplicationContext(), ReminderService.class);
		intent.putExtra ("title",     reminderTitle);
		intent.putExtra ("noteText",  reminderNoteText);
		intent.putExtra ("serialDate", serialDate);
		// Every call builds an equal PendingIntent (same component, request code 0), so
		// AlarmManager replaces any earlier reminder. RTC doesn't wake a sleeping device.
		alarmManager.set(AlarmManager.RTC, timeMillis, PendingIntent.getService(App.it.getApplicationContext(), 0, intent, 0));
		Log.d ("RedHerring", "startDPRemindersAlarm for: " + serialDate);
	}

	public static void log( Object... msg ) {
		String aMessage = "";
		// Each argument is followed by a space, so the message ends with one.
		for( Object m : msg ) aMessage += m + " ";
		Log.d ("RedHerring", aMessage);
	}

}

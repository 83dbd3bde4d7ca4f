package com.TelnoVel.RedHerring;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import java.util.UUID;

/**
 * Counts activity transitions in static counters shared across the process. The app is visible
 * while started > stopped and in the foreground while resumed > paused.
 */
public class LifecycleHandler implements Application.ActivityLifecycleCallbacks {
	// I use four separate variables here. You can, of course, just use two and
	// increment/decrement them instead of using four and incrementing them all.
	private static int    started  = 0, resumed = 0, paused = 0, stopped = 0; // counters
	private static final String TAG      = "LifecycleHandler";
	SharedPreferences      sharePreferencesData;
	Context                context;

	public void setContext(Context context) {
		this.context = context;
	}


	@Override
	public void
	onActivityCreated(Activity activity, Bundle savedInstanceState) {
		Log.d ("RedHerring", "lifecycleHandler onActivityCreated: " + activity.getLocalClassName ());
	}

	@Override
	public void
	onActivityDestroyed(Activity activity) {
		Log.d ("RedHerring", "lifecycleHandler onActivityDestroyed: " + activity.getLocalClassName ());
	}


	@Override
	public void
	onActivityResumed(Activity activity) {
		Log.d ("RedHerring", "lifecycleHandler onActivityResumed: " + activity.getLocalClassName ());
		// The counters only grow, so the visibility checks rely on every start and resume being
		// matched by a stop and a pause.
		++resumed;
	}

	@Override
	public void
	onActivityPaused(Activity activity) {
		++paused;
		Log.d ("RedHerring", "lifecycleHandler onActivityPaused: " + activity.getLocalClassName ());
		Log.d ("RedHerring", "application in foreground: " + (resumed > paused));
	}

	@Override
	public void
	onActivityStarted(Activity activity) {
		Log.d ("RedHerring", "lifecycleHandler onActivityStarted: " + activity.getLocalClassName ());
		// The app becomes visible: a session starts (on the first run it also makes the install ID and its install record)
		if (started == stopped) App.it.analytics.startSession ();
		// True only on the very first activity start of the process. The ID is generated only when
		// none is stored, so it persists across launches.
		if (++started > stopped && started == 1 && stopped == 0)    // Post Install Start
		{
			Log.d ("RedHerring", "lifecycleHandler setting InstallID");
			// Generate & Store Installation ID
			if (App.prefs.getString(Consts.PREFS_INSTALL_ID, "").length() == 0)
			{
				try {
					String installID = UUID.randomUUID ().toString ();
					App.prefsEditor.putString (Consts.PREFS_INSTALL_ID, installID);
					// App reads this ID only in onCreate, so Crashlytics receives it from the next
					// process start on.
					App.prefsEditor.commit ();
				}
				catch ( Exception e ) {
					Log.d ("RedHerring", "lifecycleHandler-onActivityStarted InstallID LoggingError=" + e);
				}
			}
		}
	}

	@Override
	public void
	onActivityStopped(Activity activity) {
		Log.d ("RedHerring", "lifecycleHandler onActivityStopped: " + activity.getLocalClassName ());
		++stopped;
		// The app went to the background: the running session ends, once
		if (!isApplicationVisible () && !App.it.analytics_SessionEnded) App.it.analytics.addSessionEnd ();
	}

	@Override
	public void
	onActivitySaveInstanceState(Activity activity, Bundle bundle) {
	}

	// If you want a static function you can use to check if your application is in
	// foreground or visible, you can use the scheme below:

	// If true, your application is visible
	// If false, your application went to background
	public static boolean isApplicationVisible() {
		return started > stopped;
	}

	// If true, your application is in foreground
	// If false, your application went to background
	public static boolean isApplicationInForeground() {
		return resumed > paused;
	}
}

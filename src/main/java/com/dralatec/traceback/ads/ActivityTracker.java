/*
 * Tracks which Activity the user sees and whether the app is in the foreground, choosing one of
 * two nested implementations the first time the singleton is requested. On API 14 and up, the
 * tracker registers for activity lifecycle callbacks and counts started activities in a weak map.
 * It passes every event to a snapshot of the registered ActivityCallback objects, and it starts
 * its session monitor on pause and stops it on resume or stop. On older versions it only keeps an
 * application context and asks ActivityManager whether the package's process is in the foreground.
 * The tracker is itself an ActivityStateListener: it is handed to the session monitors it creates
 * and relays onForeground and onBackground to the listener given to setListener.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * This class was added due to {@link Application.ActivityLifecycleCallbacks}
 * not available in older android versions.
 * <p/>
 * Facilitates tracking and caching of the current {@link Activity} instance that
 * is visible to the user.
 *
 */
public abstract class ActivityTracker implements ActivityStateListener {

    /**
     * Subtracted from every char in decodeShifted after the shift is added, so the net change per
     * char is shift minus 9; for example, a shift of 111 moves each char up by 102.
     */
    private static int charOffset = 9;

    /**
     * Written in onActivityStopped and read in onActivityStarted, so a stop and start caused by a
     * configuration change report neither background nor foreground.
     */
    boolean changingConfigurations = false;

    /**
     * May be null; onForeground and onBackground then do nothing.
     */
    private ActivityStateListener listener;
    /**
     * Set by ModernActivityTracker in register or on the first pause; the legacy tracker shown
     * never assigns it.
     */
    protected ServiceMonitor sessionMonitor;
    
    /**
     * Created lazily in getInstance under the class lock; once set, it is never replaced.
     */
    private static ActivityTracker instance;
    /**
     * A set, so adding the same callback twice keeps one entry; each access goes through a method
     * synchronized on the tracker.
     */
    private Set<ActivityCallback> callbacks;
    
    /**
     * Private, so only the nested subclasses can construct a tracker, and getInstance is the one
     * way to get one.
     */
    private  ActivityTracker() {
        callbacks = new HashSet<ActivityCallback>();
    }

    /**
     * Synchronized on the class so that concurrent first calls still create a single tracker; the
     * API-level choice is made once and holds for the life of the process.
     */
    public static synchronized ActivityTracker getInstance() {
        if (instance == null) {
            if (Build.VERSION.SDK_INT >= 14) {
                instance = new ModernActivityTracker();
            } else {
                instance = new LegacyActivityTracker();
                SdkLog.debug(decodeShifted(30,111,2,true,"").intern(), decodeShifted(41,107,4,true,"").intern());
            }
        }

        return instance;
    }

    /**
     * Replaces any earlier listener; passing null silences foreground and background relays.
     */
    public final void setListener(ActivityStateListener listener) {
        this.listener = listener;
    }

    public abstract void register(Application application, Activity activity);

    public final synchronized void addCallback(ActivityCallback callback) {
        callbacks.add(callback);
    }
    
    public final synchronized void removeCallback(ActivityCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * Returns a copy made under the lock, so a callback that adds or removes callbacks while
     * events are dispatched doesn't disturb the loop; such changes apply from the next event.
     */
    protected final synchronized List<ActivityCallback> getCallbacks() {
        return new ArrayList<ActivityCallback>(callbacks); 
    }

    public abstract boolean isAppInForeground();

    public abstract Activity getCurrentActivity();

    @Override
    public final void onBackground() {
        if (listener != null) {
            listener.onBackground();
        }
    }

    @Override
    public final void onForeground() {
        if (listener != null) {
            listener.onForeground();
        }
    }

    // Decodes an obfuscated string constant: shifts each char, rotates the result and optionally reverses it.
    private static String decodeShifted(int length, int shift, int rotation, boolean reverse, String encoded) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (source[i] + shift);
            result[i] -= charOffset;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" gives split
            // 3, the first two chars go to positions 3 and 4, the rest to 0 to 2, giving "cdeab".
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
        }
        // Reversal comes after rotation, so "cdeab" from the example above becomes "baedc";
        // swapping the two steps would give a different string.
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = result[length - i - 1];
            }
            result = reversed;
        }
        return new String(result);
    }
    
    /**
     * Lifecycle-driven tracker: the current activity comes from resume, create and start events,
     * and foreground state is the number of started-but-not-stopped activities.
     */
    static final class ModernActivityTracker extends ActivityTracker implements
            Application.ActivityLifecycleCallbacks {

        /**
         * Keys are activities between onActivityStarted and onActivityStopped; as a WeakHashMap it
         * lets an activity that is collected without a stop drop out of the count.
         */
        private Map<Activity,Boolean> activeActivities;
        /**
         * Non-null after the first register call, which makes any later register call a no-op.
         */
        private WeakReference<Application> appRef;
        /**
         * Holds the last resumed activity, or the first created or started one if none has resumed
         * yet; weak, so the tracker doesn't keep an activity alive.
         */
        private WeakReference<Activity> activityRef;
        
        private ModernActivityTracker() {
            activeActivities = new WeakHashMap<Activity, Boolean>();
        }

        @Override
        public final void register(Application application, Activity activity) {
            synchronized (this) {
                if (appRef == null) {
                    appRef = new WeakReference<Application>(application);
                    Context context = application.getApplicationContext();
                    if (Build.VERSION.SDK_INT >= 23) {
                        sessionMonitor = new ForegroundDetectorApi23(context, this);
                    } else {
                        sessionMonitor = new ForegroundDetectorLegacy(context, this);
                    }
                    // The activity is counted as started at once, since lifecycle callbacks are
                    // registered only afterwards and its earlier events are not seen.
                    if (activity != null) {
                        activityRef = new WeakReference<Activity>(activity);
                        DeviceInfo.initFromActivity(activity);
                        synchronized (this) {
                            activeActivities.put(activity, true);
                        }
                    }
                    // Registering last means events arrive only once appRef, the monitor and the
                    // initial activity are in place.
                    application.registerActivityLifecycleCallbacks(this);
                }
            }
        }

        @Override
        public final Activity getCurrentActivity() {
            // Null before any activity is known, or after the referenced activity has been
            // collected.
            return activityRef == null ? null : activityRef.get();
        }

        @Override
        public final synchronized boolean isAppInForeground() {
            // Synchronized like the map writes, since a WeakHashMap is not thread-safe.
            return activeActivities.size() > 0;
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            SdkLog.debug(decodeString(0,'\0',30).intern(), decodeString(30,'\0',18).intern() + activity);
            try {
                // Each resume makes this activity the current one, even if another was set
                // earlier.
                activityRef = new WeakReference<Activity>(activity);
                DeviceInfo.initFromActivity(activity);

                // An exception from one callback ends the loop, so later callbacks miss this
                // event; it is logged rather than thrown into the lifecycle.
                for (ActivityCallback cb : getCallbacks()) {
                    cb.onActivityResumed(activity);
                }
            } catch (Exception e) {
                ErrorReporter.logFull(decodeString(0,'\0',30).intern(), decodeString(48,'\ub897',26).intern(), e);
            }
            // The monitor runs only from a pause until the next resume or stop, so a pause
            // followed by a resume of another activity ends it.
            if (sessionMonitor != null) {
                sessionMonitor.stop();
            }
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            SdkLog.debug(decodeString(0,'\0',30).intern(), decodeString(74,'\0',17).intern() + activity);
            try {
                for (ActivityCallback cb : getCallbacks()) {
                    cb.onActivityPaused(activity);
                }
            } catch (Exception e) {
                ErrorReporter.logFull(decodeString(0,'\0',30).intern(), decodeString(91,'\u4773',25).intern(), e);
            }
            
            // Builds the monitor here if register never ran, using the paused activity's
            // application context.
            if (sessionMonitor == null) {
                Context context = activity.getApplicationContext();
                if (Build.VERSION.SDK_INT >= 23) {
                    sessionMonitor = new ForegroundDetectorApi23(context, this);
                } else {
                    sessionMonitor = new ForegroundDetectorLegacy(context, this);
                }
            }
            sessionMonitor.start();
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            SdkLog.debug(decodeString(0,'\0',30).intern(), decodeString(116,'\u5d8b',18).intern() + activity);
            try {
                // Locks and notifies on the class monitor, which wakes any thread waiting on
                // ActivityTracker.class once the first activity is known.
                synchronized (ActivityTracker.class) {
                    if (activityRef == null) {
                        activityRef = new WeakReference<Activity>(activity);
                        DeviceInfo.initFromActivity(activity);
                        ActivityTracker.class.notifyAll();
                    }
                }

                for (ActivityCallback cb : getCallbacks()) {
                    cb.onActivityCreated(activity, savedInstanceState);
                }
            } catch (Exception e) {
                ErrorReporter.logFull(decodeString(0,'\0',30).intern(), decodeString(134,'\0',26).intern(), e);
            }
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            SdkLog.debug(decodeString(0,'\0',30).intern(), decodeString(160,'\u9fa4',18).intern() + activity);
            try {
                // also when activity is already created
                if (activityRef == null) {
                    activityRef = new WeakReference<Activity>(activity);
                    DeviceInfo.initFromActivity(activity);
                }

                synchronized (this) {
                    // Every started activity is counted, including the excluded class checked
                    // below, so isAppInForeground counts it too.
                    activeActivities.put(activity, true);
                }

                for (ActivityCallback cb : getCallbacks()) {
                    cb.onActivityStarted(activity);
                }

                // Activities whose local class name matches this decoded value never trigger
                // foreground notifications.
                if (!activity.getLocalClassName().equals(decodeString(178,'\0',43).intern())) {
                    synchronized (this) {
                        // Size 1 means this is the only started activity: if A starts, size 1
                        // fires foreground; if B then starts over A, size 2 fires nothing.
                        if(activeActivities.size() == 1 && !this.changingConfigurations) {
                            notifyAppReturnedToForeground(activity);
                            SdkLog.debug(decodeString(0,'\0',30).intern(), decodeString(221,'\ue0ff',17).intern());
                        } else {
                            SdkLog.debug(decodeString(0,'\0',30).intern(), decodeString(238,'\0',16).intern());
                        }
                    }
                }
            } catch (Exception e) {
                ErrorReporter.logFull(decodeString(0,'\0',30).intern(), decodeString(254,'\0',26).intern(), e);
            }
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            SdkLog.debug(decodeString(0,'\0',30).intern(), decodeString(280,'\0',18).intern() + activity);
            // Stays -1 when the activity wasn't in the map, for example a repeated stop, or is the
            // excluded class, which skips all transition checks.
            int submittedActivities = -1;

            try {
                for (ActivityCallback cb : getCallbacks()) {
                    cb.onActivityStopped(activity);
                }

                // For a rotation, the stop sees true, so size 0 sends no background; the new
                // instance then starts at size 1 with the flag still true, so no foreground is
                // sent either.
                this.changingConfigurations = activity.isChangingConfigurations();

                synchronized (this) {
                    if (activeActivities.remove(activity) != null && !activity.getLocalClassName().equals(decodeString(178,'\0',43).intern())) {
                        submittedActivities = activeActivities.size();
                    }
                }

                if (submittedActivities >= 0) {

                    // Background is reported only when the last counted activity stops for a
                    // reason other than a configuration change.
                    if(submittedActivities == 0 && !this.changingConfigurations) {
                        notifyAppSentToBackground(activity);
                        SdkLog.debug(decodeString(0,'\0',30).intern(), decodeString(298,'\0',17).intern());
                    } else {
                        SdkLog.debug(decodeString(0,'\0',30).intern(), decodeString(238,'\0',16).intern());
                    }
                }

            } catch (Exception e) {
                ErrorReporter.logFull(decodeString(0,'\0',30).intern(), decodeString(315,'\u5153',26).intern(), e);
            }

            // Stopping the monitor here as well ends it when the app leaves through a stop without
            // another resume.
            if (sessionMonitor != null) {
                sessionMonitor.stop();
            }
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            SdkLog.debug(decodeString(0,'\0',30).intern(), decodeString(341,'\0',28).intern() + activity);
            try {
                for (ActivityCallback cb : getCallbacks()) {
                    cb.onActivitySaveInstanceState(activity, outState);
                }
            } catch (Exception e) {
                ErrorReporter.logFull(decodeString(0,'\0',30).intern(), decodeString(369,'\0',36).intern(), e);
            }
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            SdkLog.debug(decodeString(0,'\0',30).intern(), decodeString(405,'\0',20).intern() + activity);
            try {
                for (ActivityCallback cb : getCallbacks()) {
                    cb.onActivityDestroyed(activity);
                }
            } catch (Exception e) {
                ErrorReporter.logFull(decodeString(0,'\0',30).intern(), decodeString(425,'\u0113',28).intern(), e);
            }
        }

        /**
         * Uses the same snapshot as the lifecycle events, but it has no catch of its own; an
         * exception reaches the try block in onActivityStopped.
         */
        private void notifyAppSentToBackground(final Activity then) {
            for (ActivityCallback cb : getCallbacks()) {
                cb.onAppSentToBackground(then);
            }
        }

        private void notifyAppReturnedToForeground(Activity activity) {
            for (ActivityCallback cb : getCallbacks()) {
                cb.onAppReturnedToForeground(activity);
            }
        }

        private static char[] encryptedTable = {
        };

        /**
         * The product index times keySeed is computed as a long; after the XORs, the char cast
         * keeps only its low 16 bits.
         */
        private static long keySeed = -6064033732591734654L;

        // Decodes a slice of the encrypted table by XOR with the seed and a position-dependent key.
        private static String decodeString(int offset, char seed, int length) {
            // The length is clamped to what is left of the table after offset, and to zero when
            // offset is past the end or length is negative.
            char[] buffer = new char[Math.max(0, Math.min(length, encryptedTable.length - offset))];
            for (int index = 0; index < buffer.length; index++) {
                buffer[index] = (char) (int) (encryptedTable[offset + index] ^ index * keySeed ^ seed);
            }
            return new String(buffer);
        }

    }

    /**
     * Fallback with no lifecycle events: getCurrentActivity always returns null, and foreground
     * state is checked through the process list on each call.
     */
    static final class LegacyActivityTracker extends ActivityTracker {

        /**
         * Null until register runs; if both arguments are null, the earlier value is kept.
         */
        private Context context;

        private LegacyActivityTracker() {

        }

        @Override
        public final synchronized void register(Application application,
                                            Activity firstActivity) {
            if (application != null) {
                context = application.getApplicationContext();
            } else if (firstActivity != null) {
                context = firstActivity.getApplicationContext();
            }
        }

        @Override
        public final Activity getCurrentActivity() {
            return null;
        }

        @Override
        public final boolean isAppInForeground() {

            ActivityManager am = (ActivityManager) context
                    .getSystemService(decodeString("").intern());
            List<ActivityManager.RunningAppProcessInfo> rapis = am
                    .getRunningAppProcesses();
            // getRunningAppProcesses may return null, which is treated as not in the foreground.
            if (rapis == null) {
                return false;
            }

            String packageName = context.getPackageName();

            // A process counts only if its importance is foreground and its name equals the
            // package name exactly, so a process named with a suffix does not match.
            for (ActivityManager.RunningAppProcessInfo rapi : rapis) {
                if (rapi.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    continue;
                }

                if (rapi.processName.equals(packageName)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Passed to CharCipher.transform in the order keyThree, keyFour, keyTwo, keyOne; changing
         * the order changes every decoded string.
         */
        private static char keyOne = '\u729f';

        private static char keyTwo = '\u48e2';

        private static char keyThree = '\ub496';

        private static char keyFour = '\uae0d';

        // Deciphers the string two chars at a time; the first decoded char holds the length.
        private static String decodeString(String encoded) {
            char[] source = encoded != null ? encoded.toCharArray() : null;
            char[] output = new char[source.length];
            char[] pair = new char[2];
            // Works on pairs, so the source length must be even; each pair is transformed in place
            // in the reused pair array.
            for (int i = 0; i < source.length; i += 2) {
                pair[0] = source[i];
                pair[1] = source[i + 1];
                CharCipher.transform(pair, keyThree, keyFour, keyTwo, keyOne);
                output[i] = pair[0];
                output[i + 1] = pair[1];
            }
            // If output[0] is 5, the result is the decoded chars at indices 1 through 5, and the
            // rest of the buffer is ignored.
            int len = output[0];
            String result = new String(output, 1, len);
            return result;
        }

    }
}

/*
 * Forwards activity lifecycle callbacks to an AdEventRouter as named events. Most per-activity
 * callbacks first pass the activity and the watched list to shouldHandleActivity and return early
 * when it says no. Each report goes out twice: once right away with the immediate flag set, then
 * again through a DeferredActionTask queued on the router's connector thread with the same event
 * name and argument list. Event names come from decryptString and get a common prefix in report
 * before reaching fireAdEvent.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class LifecycleReporter extends ActivityCallbackAdapter {
    private List watchedActivities;
    private AdEventRouter connector;

    LifecycleReporter(AdEventRouter adEventRouter, List activities) {
        connector = adEventRouter;
        watchedActivities = activities;
    }

    // Used by DeferredActionTask to repeat a report from the connector thread.
    static void reportDeferred(LifecycleReporter reporter, String eventName, List list) {
        reporter.report(eventName, false, list);
    }

    @Override
    public final void onAppSentToBackground(Activity activity) {
        // The background and foreground events skip the shouldHandleActivity check, so they are
        // reported for any activity.
        String eventName = decryptString(0, '\u33ee', 21).intern();
        reportWithStackCredentials(eventName, activity);
    }

    @Override
    public final void onAppReturnedToForeground(Activity activity) {
        String eventName = decryptString(21, '\0', 25).intern();
        reportWithStackCredentials(eventName, activity);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        if (!(AdEventRouter.shouldHandleActivity(activity, watchedActivities))) return;
        String eventName = decryptString(46, '\ue6ce', 17).intern();
        // Created and saved-state events also carry the Bundle, so this list has two entries
        // instead of the single activity used by reportWithStackCredentials; the same list object
        // goes to both the immediate and the deferred report.
        List credentials = Arrays.asList(activity, bundle);
        report(eventName, true, credentials);
        connector.runOnConnectorThread(new DeferredActionTask(this, eventName, credentials));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (!(AdEventRouter.shouldHandleActivity(activity, watchedActivities))) return;
        String eventName = decryptString(63, '\0', 17).intern();
        reportWithStackCredentials(eventName, activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (AdEventRouter.shouldHandleActivity(activity, watchedActivities) == true) {
            String eventName = decryptString(80, '\0', 17).intern();
            reportWithStackCredentials(eventName, activity);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (!(AdEventRouter.shouldHandleActivity(activity, watchedActivities))) return;
        String eventName = decryptString(97, '\ua096', 16).intern();
        reportWithStackCredentials(eventName, activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        boolean sC = AdEventRouter.shouldHandleActivity(activity, watchedActivities);
        if (sC) {
            String eventName = decryptString(113, '\u17bf', 17).intern();
            reportWithStackCredentials(eventName, activity);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        if (!(AdEventRouter.shouldHandleActivity(activity, watchedActivities))) return;
        String eventName = decryptString(130, '\ua82a', 27).intern();
        List credentials = Arrays.asList(activity, bundle);
        report(eventName, true, credentials);
        connector.runOnConnectorThread(new DeferredActionTask(this, eventName, credentials));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        boolean sC = !AdEventRouter.shouldHandleActivity(activity, watchedActivities);
        if (sC) {
            return;
        }
        String eventName = decryptString(157, '\0', 19).intern();
        reportWithStackCredentials(eventName, activity);
    }

    private void report(String eventName, boolean immediate, List<Object> credentials) {
        // Every event name gets the same prefix here, so callers pass only the suffix; fireAdEvent
        // always receives false as its third argument from this method.
        String eventName2 = decryptString(176, '\ucf2d', 18).intern() + eventName;
        connector.fireAdEvent(eventName2, immediate, false, credentials);
    }

    private void reportWithStackCredentials(String eventName, Activity activity) {
        List credentials = Collections.singletonList(activity);
        report(eventName, true, credentials);
        connector.runOnConnectorThread(new DeferredActionTask(this, eventName, credentials));
    }

    // Decodes an obfuscated string stored in keyChars.
    private static String decryptString(int offset, char key, int length) {
        // The length is clamped to what remains of keyChars after offset, and to zero when offset
        // is past the end, so the loop never indexes out of bounds; the result can be shorter than
        // the requested length.
        char[] decryptBuffer = new char[Math.max(0, Math.min(length, keyChars.length - offset))];
        for (int position = 0; position < decryptBuffer.length; ++position) {
            // Each char is XORed with position times keyMask and with key, and the cast keeps only
            // the low 16 bits; at position 0 the keyMask term is 0, so with a key of '\0' the
            // first char comes through unchanged.
            decryptBuffer[position] = (char)((long)keyChars[offset + position] ^
                (long)position * keyMask ^ (long)key);
        }
        return new String(decryptBuffer);
    }

    private static char[] keyChars = {

    };

    /**
     * Overflow in the long product with position does not matter, because only the low 16 bits
     * survive the char cast.
     */
    private static long keyMask = -4521763010984245191L;

    static int rotatingIndex = 1;

    static int rotatingCounter;
}

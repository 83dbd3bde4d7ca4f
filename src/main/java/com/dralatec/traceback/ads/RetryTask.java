/*
 * Builds attribution data itself when the hooked listener has delivered none, retrying every five
 * seconds. It acts only when the listener hook succeeded and nothing has been reported yet. The
 * data comes from the SDK referrer when that contains a fixed substring, and otherwise from a JSON
 * payload cached in shared preferences. The result goes to a ConversionCallbackTask on the main
 * thread.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.appsflyer.AppsFlyerProperties;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class RetryTask extends SafeRunnable {
    private AttributionManager manager;
    private Context appContext;
    private AttributionListener callback;

    RetryTask(AttributionManager manager, Context appContext, AttributionListener callback) {
        super();
        this.manager = manager;
        this.appContext = appContext;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        // This is checked on each run, so a report from the listener between retries ends the
        // loop.
        if (manager.listenerRegistered && !manager.dataSent) {
            try {
                // Counted before any work, so every attempt, failed or not, uses up one of the
                // allowed runs.
                manager.retryCount++;
                Map<String, String> data;
                SharedPreferences preferences = appContext.getSharedPreferences(
                    AttributionManager.decode(94, '\0', 14).intern(), 0);
                String referrer = AppsFlyerProperties.getInstance().getReferrer(appContext);

                // The referrer is used only if it is non-empty and contains the fixed substring.
                if (referrer != null && referrer.length() > 0
                    && referrer.contains(AttributionManager.decode(108, '\0', 9).intern())) {
                    data = AttributionManager.parseReferrer(appContext, referrer);
                } else {
                    String cachedPayload = preferences.getString(
                        AttributionManager.decode(117, '\0', 13).intern(), null);
                    if (cachedPayload == null || cachedPayload.length() <= 0) {
                        // No data yet, the task is posted again below
                        throw new RuntimeException();
                    }
                    data = AttributionManager.parseJsonMap(cachedPayload);
                }
                ThreadPoster.runOnMainThread(
                    new ConversionCallbackTask(manager, callback, data, appContext));
            } catch (Exception e) {
                // Only RuntimeExceptions cause a repost, including the one thrown for a missing
                // payload; the count is checked after the increment, so run 20 sets it to 20 and
                // stops, which allows at most 20 runs.
                if (e instanceof RuntimeException && manager.retryCount < 20) {
                    // new Handler() binds to the current thread's looper; this task runs on the
                    // main looper, so the repost stays on the main thread.
                    new Handler().postDelayed(this, 5000L);
                }
            }
        }
    }
}

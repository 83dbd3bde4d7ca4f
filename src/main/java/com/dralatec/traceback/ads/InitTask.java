/*
 * Puts a ConversionListenerWrapper around the AppsFlyer SDK's registered conversion listener, so
 * attribution results reach the AttributionListener while the previous listener still gets every
 * event. It finds the SDK's listener field by type through the manager's ReflectionUtils, reads
 * the current value and registers the wrapper in its place. Success sets listenerRegistered, which
 * RetryTask requires. Any failure is logged and leaves the flag false.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;

final class InitTask extends SafeRunnable {
    private AttributionManager manager;
    private Context appContext;
    private AttributionListener callback;

    InitTask(AttributionManager manager, Context appContext, AttributionListener callback) {
        super();
        this.manager = manager;
        this.appContext = appContext;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        try {
            ReflectionUtils reflectionUtils = manager.toolkit.getReflectionUtils();
            // Looks up a field on the SDK singleton's class whose type is the conversion-listener
            // interface; the remaining arguments are passed to findFieldByType as given.
            Field field = reflectionUtils.findFieldByType(
                AppsFlyerLib.getInstance().getClass(),
                AppsFlyerConversionListener.class,
                0, true, 0, 0, false, 0);
            field.setAccessible(true);
            // This is null when no listener was registered; the wrapper then forwards to nothing.
            AppsFlyerConversionListener cur = (AppsFlyerConversionListener) field.get(AppsFlyerLib.getInstance());

            // Wrap the current listener once
            if (!(cur instanceof AttributionManager.ConversionListenerWrapper)) {
                // The instanceof check stops a second run from wrapping a wrapper, which would
                // report the same data twice.
                AppsFlyerLib.getInstance().registerConversionListener(appContext,
                    manager.new ConversionListenerWrapper(appContext, cur, callback));
            }
        } catch (Throwable e) {
            ErrorReporter.logToSink(AttributionManager.decode(3, '\udb10', 18).intern(),
                AttributionManager.decode(227, '\0', 28).intern(),
                AttributionManager.decode(75, '\ua8b7', 9).intern(), e, null, true);
            // Returning here leaves listenerRegistered false, so RetryTask never acts.
            return;
        }
        try {
            manager.listenerRegistered = true;
        } catch (Throwable e) {
            ErrorReporter.logToSink(AttributionManager.decode(3, '\udb10', 18).intern(),
                AttributionManager.decode(227, '\0', 28).intern(),
                AttributionManager.decode(75, '\ua8b7', 9).intern(), e, null, true);
        }
    }
}

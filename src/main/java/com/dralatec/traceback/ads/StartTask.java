/*
 * Starts TracebackSdk using the values captured at construction. safeRun applies the log level and
 * consent, collects device information and copies the flags into the settings. It then builds the
 * SDK's storage, configuration, event dispatcher, tracker locator and ads provider, each after the
 * parts it takes as arguments, and registers listeners on them. Finally it sets the initial user
 * id, optionally starts trackers, requests configuration and reports the outcome. Any Throwable is
 * logged and reported through postInitResult(sdk, false). decode rebuilds the string literals used
 * for log tags, messages and a class lookup.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecLogLevel;

final class StartTask extends SafeRunnable {
    private static int scrambleState;
    private static long xorKey = 1730923774574360134L;
    private static int scrambleIndex = 1;
    final TracebackSdk sdk;
    private String gameKey;
    private DralatecLogLevel logLevel;
    private String versionName;
    private Application application;
    private boolean debugFlag;
    private Activity hostActivity;
    private boolean collectAdId;
    private boolean useTestMode;
    private boolean startAnalytics;
    private boolean forceRefresh;
    private boolean adsEnabled;

    StartTask(TracebackSdk sdk, String gameKey, DralatecLogLevel logLevel, String versionName,
            Application application, boolean debugFlag, Activity hostActivity,
            boolean collectAdId, boolean useTestMode, boolean startAnalytics, boolean forceRefresh,
            boolean adsEnabled) {
        super();
        this.sdk = sdk;
        this.gameKey = gameKey;
        this.logLevel = logLevel;
        this.versionName = versionName;
        this.application = application;
        this.debugFlag = debugFlag;
        this.hostActivity = hostActivity;
        this.collectAdId = collectAdId;
        this.useTestMode = useTestMode;
        this.startAnalytics = startAnalytics;
        this.forceRefresh = forceRefresh;
        this.adsEnabled = adsEnabled;
    }

    @Override
    public final void safeRun() {
        try {
            // key starts as gameKey and becomes deviceId when forceRefresh is set; it is later
            // passed to applyInitialUserId.
            String key = gameKey;
            TracebackSdk.applyLogLevel(sdk, logLevel);
            sdk.updateUserConsent(true);
            SdkLog.debug(decode("").intern(),
                    new StringBuilder()
                    .append(decode("")
                    .intern()).append(versionName).toString());
            DeviceInfo.getInstance().collect(application.getApplicationContext());
            sdk.setTestMode(debugFlag);
            if (debugFlag) {
                SdkLog.warn(decode("").intern(),
                        decode("")
                        .intern());
            }
            try {
                // Class.forName loads and initializes the named class if present; the result is
                // discarded and any failure, including a missing class, is ignored.
                Class.forName(decode("")
                        .intern());
            } catch (Throwable ignored) {}
            // A supplied activity takes precedence over the application here; the same null test
            // later decides what EventDispatcher and applyInitialUserId receive.
            if (hostActivity != null) {
                DeviceInfo.initFromActivity(hostActivity);
            } else {
                DeviceInfo.initFromApplication(application);
            }
            sdk.getSettings().setText(versionName);
            sdk.getSettings().setVisible(collectAdId);
            sdk.getSettings().setReady(useTestMode);
            sdk.getSettings().setActive(startAnalytics);
            Context applicationContext = application.getApplicationContext();
            // Every component built below receives the application context; only
            // applyInitialUserId may receive the activity.
            sdk.appContext = applicationContext;
            sdk.contentLoader = new ContentLoader(applicationContext);
            sdk.keevaStorage =
                    new KeevaStorage(applicationContext, sdk.analytics.getPrefix(),
                    new String(new char[]{}));
            // initialize takes contentLoader and keevaStorage, so both must be assigned above it.
            // userStore is built afterwards and only then registered.
            SdkConfigManager.getInstance().initialize(applicationContext, sdk.contentLoader,
                    sdk.analytics, sdk.keevaStorage);
            sdk.userStore = new SettingsStore(applicationContext, sdk.contentLoader,
                    sdk.analytics.getSuffix());
            // deviceId is read once and shared by SdkStartedCallback, EventDispatcher and
            // AdsProvider, and it replaces key when forceRefresh is set.
            String deviceId = DeviceInfo.getDeviceId(applicationContext);
            SdkConfigManager.getInstance().addCallback(new SdkStartedCallback(sdk, deviceId));
            SdkConfigManager.getInstance().addStateListener(new SdkStateListener(sdk));
            SdkConfigManager.getInstance().register(sdk.userStore);
            TracebackSdk.migrateStoredValue(sdk, applicationContext);
            EventDispatcher eventDispatcher;
            // EventDispatcher is told whether an activity was supplied, and the local variable
            // hands the same instance to the tracker locator.
            sdk.eventDispatcher =
                    eventDispatcher = new EventDispatcher(applicationContext, sdk.getSettings(),
                    hostActivity != null, deviceId);
            sdk.networkManager = new SdkTrackerRegistry.ReflectiveSdkLocator(applicationContext, eventDispatcher);
            if (forceRefresh) {
                sdk.getSettings().setLocked(forceRefresh);
                key = deviceId;
            }
            // EventLogListener is attached only when isCollectAdvertisingId or isTestMode returns
            // true.
            if (sdk.isCollectAdvertisingId() || sdk.isTestMode()) {
                sdk.eventDispatcher.addEventListener(new EventLogListener());
            }
            sdk.eventDispatcher.addListener(new DispatcherStopListener(sdk));
            AdRegistry.create(applicationContext, sdk.userStore);
            TracebackSdk.migrateStoredValues(sdk, applicationContext);
            // ConnectorTracker sends through a ConnectorReportSender bound to sdk and is handed to
            // AdsProvider, which also needs userStore, eventDispatcher and networkManager, so it
            // comes after all three.
            ConnectorTracker connectorTracker = new ConnectorTracker(new ConnectorReportSender(sdk));
            sdk.adsProvider =
                    new AdsProvider(applicationContext, sdk.userStore,
                    sdk.eventDispatcher, deviceId, adsEnabled, connectorTracker,
                    sdk.networkManager);
            sdk.eventDispatcher.addListener(new DispatcherStopListener(sdk));
            sdk.eventDispatcher.addSessionListener(new SessionResetListener(sdk));
            sdk.eventDispatcher.addEventListener(new LocalEventForwarder(sdk));
            SdkLog.info(decode("").intern(),
                    new StringBuilder()
                    .append(decode("")
                    .intern()).append(sdk.analytics.getRoot()).toString());
            // Passes the activity when present, otherwise the application context, together with a
            // flag saying which one it is.
            TracebackSdk.applyInitialUserId(sdk, hostActivity != null ? hostActivity : applicationContext, key,
                    hostActivity != null);
            // Trackers start only when startAnalytics is set, the same value given to setActive
            // above.
            if (startAnalytics) {
                sdk.networkManager.initTrackers(applicationContext);
            }
            TracebackSdk.registerActionReceiver(applicationContext);
            TracebackSdk.requestConfig(sdk);
            // Success is reported only after every step above completes; a throw anywhere jumps to
            // the catch, reports false and skips markInitialized.
            TracebackSdk.postInitResult(sdk, true);
            sdk.markInitialized();
            return;
        } catch (Throwable error) {
            // Catching Throwable covers Errors as well as Exceptions, so no start-up failure
            // escapes safeRun.
            ErrorReporter.logWithStack(decode("").intern(),
                    decode("")
                    .intern(), error, true, false, true);
            TracebackSdk.postInitResult(sdk, false);
            return;
        }
    }

    // Decodes an obfuscated string literal.
    private static String decode(String encoded) {
        // Converts the input to chars and reorders them with CharPermuter.permute and xorKey. It
        // then XORs each char from index 4 on with key char index % 4 and (index - 4) * xorKey,
        // the same scheme as SingularAttributionManager.decrypt.
        Object input = encoded;
        int step = scrambleState + 73;
        scrambleIndex = step % 128;
        if (step % 2 == 0) {
            int marker;
            try {
                int unused = 19 / 0;
                marker = encoded != null ? 45 : 40;
            } catch (Throwable t) {
                throw t;
            }
            if (marker == 45) {
                input = encoded.toCharArray();
            }
        } else if (encoded != null) {
            input = encoded.toCharArray();
        }
        char[] chars = (char[]) input;
        char[] decoded = CharPermuter.permute(xorKey, chars);
        int index = 4;
        while (index < decoded.length) {
            // (index - 4) * xorKey is computed in 64-bit arithmetic and wraps, and the char cast
            // keeps the low 16 bits of the XOR.
            decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * xorKey);
            index++;
            int next = scrambleIndex + 39;
            scrambleState = next % 128;
            int parity = next % 2;
        }
        // Math.min and Math.max keep the range valid for results shorter than four chars. For
        // example, a length of 2 gives offset 2 and count 0, so the result is an empty string
        // instead of an exception.
        return new String(decoded, Math.min(4, decoded.length), Math.max(0, decoded.length - 4));
    }
}

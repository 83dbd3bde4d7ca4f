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
    final TracebackSdk this$0;
    private String val$gameKey;
    private DralatecLogLevel val$logLevel;
    private String val$versionName;
    private Application val$application;
    private boolean val$debugFlag;
    private Activity val$hostActivity;
    private boolean val$collectAdId;
    private boolean val$useTestMode;
    private boolean val$startAnalytics;
    private boolean val$forceRefresh;
    private boolean val$adsEnabled;

    StartTask(TracebackSdk sdk, String gameKey, DralatecLogLevel logLevel, String versionName,
            Application application, boolean debugFlag, Activity hostActivity,
            boolean collectAdId, boolean useTestMode, boolean startAnalytics, boolean forceRefresh,
            boolean adsEnabled) {
        super();
        this$0 = sdk;
        val$gameKey = gameKey;
        val$logLevel = logLevel;
        val$versionName = versionName;
        val$application = application;
        val$debugFlag = debugFlag;
        val$hostActivity = hostActivity;
        val$collectAdId = collectAdId;
        val$useTestMode = useTestMode;
        val$startAnalytics = startAnalytics;
        val$forceRefresh = forceRefresh;
        val$adsEnabled = adsEnabled;
    }

    @Override
    public final void safeRun() {
        try {
            String key = val$gameKey;
            TracebackSdk.applyLogLevel(this$0, val$logLevel);
            this$0.updateUserConsent(true);
            SdkLog.debug(decode("").intern(),
                    new StringBuilder()
                    .append(decode("")
                    .intern()).append(val$versionName).toString());
            DeviceInfo.getInstance().collect(val$application.getApplicationContext());
            this$0.setTestMode(val$debugFlag);
            if (val$debugFlag) {
                SdkLog.warn(decode("").intern(),
                        decode("")
                        .intern());
            }
            try {
                Class.forName(decode("")
                        .intern());
            } catch (Throwable ignored) {}
            Activity activity = val$hostActivity;
            if (activity != null) {
                DeviceInfo.initFromActivity(activity);
            } else {
                DeviceInfo.initFromApplication(val$application);
            }
            this$0.getSettings().setText(val$versionName);
            this$0.getSettings().setVisible(val$collectAdId);
            this$0.getSettings().setReady(val$useTestMode);
            this$0.getSettings().setActive(val$startAnalytics);
            Context applicationContext = val$application.getApplicationContext();
            this$0.appContext = applicationContext;
            this$0.contentLoader = new ContentLoader(applicationContext);
            this$0.keevaStorage =
                    new KeevaStorage(applicationContext, this$0.analytics.getPrefix(),
                    new String(new char[]{}));
            SdkConfigManager.getInstance().initialize(applicationContext, this$0.contentLoader,
                    this$0.analytics, this$0.keevaStorage);
            this$0.userStore = new SettingsStore(applicationContext, this$0.contentLoader,
                    this$0.analytics.getSuffix());
            String deviceId = DeviceInfo.getDeviceId(applicationContext);
            SdkConfigManager.getInstance().addCallback(new SdkStartedCallback(this$0, deviceId));
            SdkConfigManager.getInstance().addStateListener(new SdkStateListener(this$0));
            SdkConfigManager.getInstance().register(this$0.userStore);
            TracebackSdk.migrateStoredValue(this$0, applicationContext);
            EventDispatcher eventDispatcher;
            this$0.eventDispatcher =
                    eventDispatcher = new EventDispatcher(applicationContext, this$0.getSettings(),
                    val$hostActivity != null, deviceId);
            this$0.networkManager = new SdkTrackerRegistry.ReflectiveSdkLocator(applicationContext, eventDispatcher);
            if (val$forceRefresh) {
                this$0.getSettings().setLocked(val$forceRefresh);
                key = deviceId;
            }
            if (this$0.isCollectAdvertisingId() || this$0.isTestMode()) {
                this$0.eventDispatcher.addEventListener(new EventLogListener());
            }
            this$0.eventDispatcher.addListener(new DispatcherStopListener(this$0));
            TracebackSdk sdk = this$0;
            AdRegistry.create(applicationContext, sdk.userStore);
            TracebackSdk.migrateStoredValues(this$0, applicationContext);
            ConnectorTracker connectorTracker = new ConnectorTracker(new ConnectorReportSender(this$0));
            this$0.adsProvider =
                    new AdsProvider(applicationContext, this$0.userStore,
                    this$0.eventDispatcher, deviceId, val$adsEnabled, connectorTracker,
                    this$0.networkManager);
            this$0.eventDispatcher.addListener(new DispatcherStopListener(this$0));
            this$0.eventDispatcher.addSessionListener(new SessionResetListener(this$0));
            this$0.eventDispatcher.addEventListener(new LocalEventForwarder(this$0));
            SdkLog.info(decode("").intern(),
                    new StringBuilder()
                    .append(decode("")
                    .intern()).append(this$0.analytics.getRoot()).toString());
            TracebackSdk owner = this$0;
            Activity hostActivity = val$hostActivity;
            TracebackSdk.applyInitialUserId(owner, hostActivity != null ? hostActivity : applicationContext, key,
                    hostActivity != null);
            if (val$startAnalytics) {
                this$0.networkManager.initTrackers(applicationContext);
            }
            TracebackSdk.registerActionReceiver(applicationContext);
            TracebackSdk.requestConfig(this$0);
            TracebackSdk.postInitResult(this$0, true);
            this$0.markInitialized();
            return;
        } catch (Throwable error) {
            ErrorReporter.logWithStack(decode("").intern(),
                    decode("")
                    .intern(), error, true, false, true);
            TracebackSdk.postInitResult(this$0, false);
            return;
        }
    }

    // Decodes an obfuscated string literal.
    private static String decode(String encoded) {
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
            decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * xorKey);
            index++;
            int next = scrambleIndex + 39;
            scrambleState = next % 128;
            int parity = next % 2;
        }
        return new String(decoded, Math.min(4, decoded.length), Math.max(0, decoded.length - 4));
    }
}

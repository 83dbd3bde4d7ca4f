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
            TracebackSdk.access$5400(this$0, val$logLevel);
            this$0.updateUserConsent(true);
            Logger.debug(decode("").intern(),
                    new StringBuilder()
                    .append(decode("")
                    .intern()).append(val$versionName).toString());
            DeviceInfoCollector.getInstance(val$application.getApplicationContext()).collect();
            TracebackSdk.access$4900(this$0, val$debugFlag);
            if (val$debugFlag) {
                Logger.warn(decode("").intern(),
                        decode("")
                        .intern());
            }
            try {
                Class.forName(decode("")
                        .intern());
            } catch (Throwable ignored) {}
            Activity activity = val$hostActivity;
            if (activity != null) {
                DeviceInfoCollector2.initFromActivity(activity);
            } else {
                DeviceInfoCollector2.initFromApplication(val$application);
            }
            TracebackSdk.access$4500(this$0).setVersionName(val$versionName);
            TracebackSdk.access$4500(this$0).setCollectAdId(val$collectAdId);
            TracebackSdk.access$4500(this$0).setTestMode(val$useTestMode);
            TracebackSdk.access$4500(this$0).setStartAnalytics(val$startAnalytics);
            Context applicationContext = val$application.getApplicationContext();
            TracebackSdk.access$4600(this$0, applicationContext);
            TracebackSdk.access$5300(this$0, new ContentLoader(applicationContext));
            TracebackSdk.access$4300(this$0,
                    new KeevaStorage(applicationContext, TracebackSdk.access$4100(this$0).getStoragePrefix(),
                    new String(new char[]{})));
            AppContext.getInstance().initialize(applicationContext, TracebackSdk.access$4800(this$0),
                    TracebackSdk.access$4100(this$0), TracebackSdk.access$5500(this$0));
            TracebackSdk.access$4200(this$0, new ResourceLoader(applicationContext, TracebackSdk.access$4800(this$0),
                    TracebackSdk.access$4100(this$0).getResourcePath()));
            String deviceId = PermissionChecker.getDeviceId(applicationContext);
            AppContext.getInstance().addInitListener(new StartTask$3(this, deviceId));
            AppContext.getInstance().addStateListener(new StartTask$1(this));
            AppContext.getInstance().register(TracebackSdk.access$3700(this$0));
            TracebackSdk.access$5800(this$0, applicationContext);
            EventDispatcher eventDispatcher;
            TracebackSdk.access$5100(this$0,
                    eventDispatcher = new EventDispatcher(applicationContext, TracebackSdk.access$4500(this$0),
                    TracebackSdk.access$4100(this$0), val$hostActivity != null, deviceId));
            if (val$forceRefresh) {
                TracebackSdk.access$4500(this$0).setForceRefresh(val$forceRefresh);
                key = TracebackSdk.access$3800(this$0).getGameKey();
            }
            if (this$0.isCollectAdvertisingId() || TracebackSdk.access$3900(this$0)) {
                TracebackSdk.access$3800(this$0).addChangeListener(new StartTask$2(this));
            }
            TracebackSdk.access$3800(this$0).addListener(new StartTask$5(this));
            TracebackSdk sdk = this$0;
            TracebackSdk.access$4700(sdk, AdRegistry.create(applicationContext, TracebackSdk.access$3800(sdk)));
            TracebackSdk.access$5900(this$0, applicationContext);
            ConnectorTracker connectorTracker = new ConnectorTracker(new StartTask$4(this));
            TracebackSdk.access$5000(this$0,
                    new AdsProvider(applicationContext, TracebackSdk.access$3700(this$0),
                    TracebackSdk.access$3800(this$0), deviceId, val$adsEnabled, connectorTracker,
                    TracebackSdk.access$3500(this$0)));
            TracebackSdk.access$3300(this$0).addListener(new StartTask$6(this));
            TracebackSdk.access$3300(this$0).addSessionListener(new StartTask$9(this));
            TracebackSdk.access$3300(this$0).addEventListener(new StartTask$8(this));
            Logger.info(decode("").intern(),
                    new StringBuilder()
                    .append(decode("")
                    .intern()).append(TracebackSdk.access$4100(this$0).getIdentifier()).toString());
            TracebackSdk owner = this$0;
            Activity hostActivity = val$hostActivity;
            TracebackSdk.access$5200(owner, hostActivity != null ? hostActivity : applicationContext, key,
                    hostActivity != null);
            if (val$startAnalytics) {
                TracebackSdk.access$3500(this$0).start(applicationContext);
            }
            TracebackSdk.access$6000(applicationContext);
            TracebackSdk.access$3000(this$0);
            TracebackSdk.access$6100(this$0, true);
            TracebackSdk.access$2800(this$0);
            return;
        } catch (Throwable error) {
            ErrorLogger.logWithStack(decode("").intern(),
                    decode("")
                    .intern(), error, true, false, true);
            TracebackSdk.access$6100(this$0, false);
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
        char[] decoded = CharTransformer.transform(xorKey, chars);
        int index = 4;
        while (index < decoded.length) {
            decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * xorKey);
            index++;
            int next = scrambleIndex + 39;
            scrambleState = next % 128;
            int parity = next % 2;
        }
        return new String(decoded, 4, decoded.length - 4);
    }
}

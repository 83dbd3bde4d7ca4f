/*
 * This class is the single shared entry point of the traceback ads SDK. The public initialize
 * overloads go through initInternal and startSdk, which check state and input, set the loading
 * flag and hand the rest to a background StartTask. Once the SDK is initialized, user ID, tag,
 * purchase and ad callbacks are validated against the shared flags and forwarded to the event
 * dispatcher, ads provider or reporters. Package-level static helpers let the SDK's task classes
 * reach private state. Every log text is read at run time from a packed character table, which the
 * static initializer fills before any other use.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.LocalEventManager;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecInitListener;
import com.dralatec.traceback.DralatecLogLevel;
import com.dralatec.traceback.DralatecSdkConfigListener;
import com.dralatec.traceback.DralatecTraceback;
import com.dralatec.traceback.UidReadyCallback;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Keeps all SDK state in one lazily created instance. Most flag accessors are synchronized on that
 * instance, so reads and writes from the main thread and background tasks see a consistent value.
 */
public class TracebackSdk extends com.dralatec.traceback.DralatecTraceback {
    // Singleton instance
    private static TracebackSdk instance;

    static {
        // The table must be filled before any decodeString call, and every log message depends on
        // it, so this step runs before the instance can be created.
        initStringTable();
        instance = null;
    }
    
    /**
     * Lifecycle flags: loading blocks repeated initialize calls, initialized gates most public
     * calls, and shutDown permanently rejects them. The shown code only ever sets shutDown to
     * true.
     */
    private boolean initialized = false;
    private boolean loading = false;
    private boolean shutDown = false;
    private boolean testMode = false;
    private boolean collectAdvertisingId = false;
    /**
     * Updated by setUserConsent and read through getUserConsent; it is separate from the enabled
     * flag kept in the session state.
     */
    private boolean userConsent = true;
    private DralatecLogLevel logLevel = DralatecLogLevel.INFO;
    
    // Managers
    Context appContext;
    EventDispatcher eventDispatcher;
    DralatecInitListener initListener;
    DralatecSdkConfigListener sdkConfigListener;
    private boolean liveEventsLogEnabled;

    /**
     * Holds the current user ID as its label, the country code override as its tag, and the
     * consent-driven enabled flag. It is passed to SdkConfigManager whenever the user ID changes.
     */
    private SessionState settings;
    ContentLoader contentLoader;

    AdsProvider adsProvider;

    /**
     * Both ad handlers are created on first use by their synchronized getters, and both wrap the
     * ads provider's event sender.
     */
    private AdEventReporter crossPromoHandler = null;
    private AdEventHandler adEventHandler = null;
    AdListener adListener;
    DralatecAdsCustomData adsCustomData;

    AdLocalEvent eventListener;

    TextBuilder analytics;
    SdkTrackerRegistry networkManager;
    KeevaStorage keevaStorage;
    SettingsStore userStore;
    ConnectorStatusListener connectorStatusListener;

    /**
     * The null check and creation happen under the class lock, so concurrent first calls still
     * produce only one instance.
     */
    public static TracebackSdk getInstance() {
        synchronized (TracebackSdk.class) {
            if (instance == null) {
                instance = new TracebackSdk();
            }
        }
        return instance;
    }

    /**
     * Private so that getInstance is the only way to obtain the SDK.
     */
    private TracebackSdk() {
        settings = new SessionState();
        analytics = new TextBuilder();
    }

    // =========================================================================
    // DralatecTraceback interface implementation
    // =========================================================================

    @Override
    public void initialize(Application app, String appKey) {
        // Overloads that receive only an Application pass a null activity; the activity overloads
        // also pass the activity's own Application.
        initInternal(app, null, appKey, null);
    }

    @Override
    public void initialize(Application app, String appKey, DralatecConfig config) {
        initInternal(app, null, appKey, config);
    }

    @Override
    public void initialize(Activity activity, String appKey) {
        initInternal(activity.getApplication(), activity, appKey, null);
    }

    @Override
    public void initialize(Activity activity, String appKey, DralatecConfig config) {
        initInternal(activity.getApplication(), activity, appKey, config);
    }

    /**
     * Fills in a default config, drops the call if a start is already in progress, records the
     * config's listeners, and then unpacks the config into startSdk.
     */
    private void initInternal(Application app, Activity activity, String appKey, DralatecConfig config) {
        // Use defaults if no config provided
        if (config == null) {
            config = new DralatecConfig.Builder().build();
        }
        
        // Ignore repeated calls while loading
        if (isLoading()) {
            // Because startSdk sets loading before starting the background work, a second
            // initialize made during that time stops here without changing the stored listeners.
            SdkLog.warn(decodeString(0, '\u5c9c', 9).intern(), decodeString(9, '\0', 41).intern());
            return;
        }

        // Store listeners
        this.initListener = config.getInitListener();
        this.sdkConfigListener = config.getSdkConfigListener();

        // Start initialization
        startSdk(
            app, activity, appKey, 
            config.getUserId(), !config.isUserIdSet(), config.isTestMode(),
            config.isCollectAdvertisingId(), config.shouldValidateVersions(),
            config.shouldSendAttributionData(), config.shouldLoadConnectorsAfterConfig(),
            config.isLiveEventsLogEnabled(), config.getLogLevel()
        );
    }

    /**
     * Runs four checks in order: shutdown, already initialized, explicit user ID, app key. The
     * first one that fails logs and posts a ReceiverTask with false to the main thread, the same
     * as postInitResult(sdk, false). Otherwise it marks the SDK as loading and starts the
     * background StartTask.
     */
    private void startSdk(
            Application app,
            Activity activity,
            String appKey,
            String userId,
            boolean userIdNotSet,
            boolean testMode,
            boolean collectAdvertisingId,
            boolean validateVersions,
            boolean sendAttribution,
            boolean loadConnectorsAfterConfig,
            boolean liveEventsLogEnabled,
            DralatecLogLevel logLevel
    ) {
        // This is stored before the checks, so canSendEvents sees the value from the latest call
        // even when that call is rejected.
        this.liveEventsLogEnabled = liveEventsLogEnabled;

        // Check shutdown state
        if (isShutDown()) {
            SdkLog.error(decodeString(0, '\u5c9c', 9).intern(), decodeString(50, '\0', 48).intern());
            TaskRunner.runOnMainThread(new ReceiverTask(this, false));
            return;
        }

        // Check already initialized
        if (isInitialized()) {
            SdkLog.warn(decodeString(0, '\u5c9c', 9).intern(), decodeString(98, '\ud83b', 39).intern());
            TaskRunner.runOnMainThread(new ReceiverTask(this, false));
            return;
        }

        // An explicitly set user id must not be empty
        if (TextUtils.isEmpty(userId) && !userIdNotSet) {
            // userIdNotSet is the negation of config.isUserIdSet(). An empty or null ID is
            // therefore allowed only when the config never set one. For example, an ID set
            // explicitly to "" fails here.
            SdkLog.error(decodeString(0, '\u5c9c', 9).intern(), decodeString(137, '\0', 51).intern());
            TaskRunner.runOnMainThread(new ReceiverTask(this, false));
            return;
        }

        // Validate app key
        if (TextUtils.isEmpty(appKey)) {
            SdkLog.error(decodeString(0, '\u5c9c', 9).intern(), decodeString(188, '\ua6bf', 49).intern());
            TaskRunner.runOnMainThread(new ReceiverTask(this, false));
            return;
        }

        // Start loading
        setLoading(true);

        // Register activity callbacks
        ActivityTracker.getInstance().register(app, activity);

        // By this point loading is already true, so the activity tracker, device info and network
        // state are prepared only once per accepted start, before the background task runs.
        DeviceInfo.getInstance().prepare();

        NetworkState.getInstance().prepare();

        TaskRunner.runInBackground(new StartTask(
                this, userId, logLevel, appKey, app,
                testMode, activity, collectAdvertisingId,
                validateVersions, sendAttribution, userIdNotSet, loadConnectorsAfterConfig
        ));
    }

    // =========================================================================
    // Session State Management
    // =========================================================================

    final synchronized SessionState getSettings() {
        // Shared by the public calls and the background tasks, which read and write the user
        // label, tag and enabled flag through it.
        return settings;
    }

    // =========================================================================
    // Shutdown and State Checks
    // =========================================================================

    @Override
    public synchronized void shutdown() {
        shutdownSdk(false);
    }

    @Override
    public void setUserConsent(boolean accepted) {
        // Set user consent
        getSettings().setEnabled(accepted);
        // The enabled flag in the session state and the userConsent field are updated together, so
        // both hold the same value after this call.
        updateUserConsent(accepted);
    }
    
    @Override
    public void getGAIDWithFallbackAsync(Context context, UidReadyCallback callback) {
        // Runs the lookup on a new plain thread, so the caller returns at once and the result
        // arrives only through the callback.
        new Thread(new ConsentFetchTask(context, callback)).start();
    }

    /**
     * silent is true only from shutdownSilently. In that case no shutdown event is sent, and the
     * flag is appended to the log text. Any exception is reported rather than thrown, so calling
     * shutdown never fails the caller.
     */
    private synchronized void shutdownSdk(boolean silent) {
        try {
            if (isShutDown()) {
                SdkLog.error(decodeString(0, '\u5c9c', 9).intern(), decodeString(237, '\0', 37).intern());
                return;
            }

            if (isInitialized()) {
                if (!silent) {
                    // The event is sent while the dispatcher is still running, because the
                    // dispatcher is stopped further down.
                    eventDispatcher.dispatch(decodeString(334, '\uc77e', 11).intern(), new JSONObject());
                }
                SdkLog.warn(decodeString(0, '\u5c9c', 9).intern(), decodeString(345, '\0', 38).intern() + silent);

                // The flag is set before teardown starts, so any call that checks isShutDown is
                // rejected while the managers are being stopped.
                shutDown = true;
                SdkConfigManager.getInstance().shutdown();

                ContextServices.get(appContext).release();

                // Clean up managers
                adsProvider.shutdown();
                contentLoader.stop();
                eventDispatcher.stop();

                // Unregister listener
                if (eventListener != null) {
                    // The listener is removed from both the local event manager and the activity
                    // tracker, its tracking is paused for the current activity, and the field is
                    // cleared so that it is not touched again.
                    LocalEventManager.unregister(appContext, eventListener);
                    ActivityTracker.getInstance().removeCallback(eventListener);
                    eventListener.pauseTracking(ActivityTracker.getInstance().getCurrentActivity());
                    eventListener = null;
                }
            } else {
                SdkLog.error(decodeString(0, '\u5c9c', 9).intern(), decodeString(274, '\0', 60).intern());
            }
        } catch (Exception ex) {
            ErrorReporter.report(decodeString(0, '\u5c9c', 9).intern(), decodeString(383, '\ue1c0', 19).intern(), ex, true, false, true);
        }
    }

    public final synchronized boolean isShutDown() {
        return this.shutDown;
    }

    // =========================================================================
    // User ID Management
    // =========================================================================

    @Override
    public void changeUserId(String newUserId) {
        // The session is reset only when the ID really differs from the stored label and the app
        // is in the foreground. The same foreground flag then decides whether applyUserId's start
        // task begins a session.
        try {
            if (!isValidUserId(newUserId)) {
                return; // Error already logged
            }
            
            // Determine if user has changed
            boolean userIdChanged = !newUserId.equals(getSettings().getLabel());
            
            // Check if we are actually in the foreground
            boolean appActive = ActivityTracker.getInstance().isAppInForeground();
            
            if (userIdChanged && appActive) {
                eventDispatcher.resetSession();
            }
            
            // Apply the new user ID and update session info
            applyUserId(appContext, newUserId, userIdChanged, true, appActive);
        } catch (Exception ex) {
            ErrorReporter.report(decodeString(0, '\u5c9c', 9).intern(), decodeString(402, '\0', 21).intern() + newUserId, ex, true, false, true);
        }
    }

    @Override
    public void addExtraUserId(String extraUserId) {
        if (!isValidUserId(extraUserId)) return;
        
        // The storage key joins the current user label, a fixed decoded separator and the extra
        // ID. Each extra ID is therefore reported at most once per user label, because the value
        // is stored only after the first report.
        final String settingKey = getSettings().getLabel() + decodeString(1502, '\u17fd', 16).intern() + extraUserId;
        
        // Use async check to see if this ID was already recorded
        keevaStorage.getValueAsync(settingKey, new KeevaStorage.StringCallback() {
            @Override
            public final void onValue(String value) {
                if (value == null) {
                    ExtraUserIdReporter.report(extraUserId, eventDispatcher);
                    keevaStorage.putValueAsync(settingKey, extraUserId);
                }
            }
        });
    }

    /**
     * Rejects the call when the SDK is shut down, not yet initialized, or given an empty ID. Each
     * case writes its own error log, so callers simply return.
     */
    private boolean isValidUserId(String userId) {
        if (isShutDown()) {
            SdkLog.error(decodeString(0, '\u5c9c', 9).intern(), decodeString(423, '\0', 52).intern());
            return false;
        } else if (!isInitialized()) {
            SdkLog.error(decodeString(0, '\u5c9c', 9).intern(), decodeString(475, '\u0b02', 65).intern());
            return false;
        }
        
        if (TextUtils.isEmpty(userId)) {
            SdkLog.error(decodeString(0, '\u5c9c', 9).intern(), decodeString(540, '\u6f0a', 34).intern());
            return false;
        }
        
        return true;
    }

    /**
     * The old label is read before being overwritten, so ServiceStartTask receives the previous
     * user. The if-chain only chooses what to log: null, equal to a fixed decoded value, matching
     * a decoded pattern, or anything else. None of these branches stops the update.
     */
    final void applyUserId(Context context, String userId, boolean isNewUser, boolean isBackgroundThread, boolean shouldStartSession) {
        String oldUserId = getSettings().getLabel();
        getSettings().setLabel(userId);
        
        if (userId == null) {
            SdkLog.error(decodeString(0, '\u5c9c', 9).intern(), decodeString(574, '\u1ffa', 93).intern());
        } else if (userId.equals(decodeString(667, '\0', 17).intern())) {
            SdkLog.error(decodeString(0, '\u5c9c', 9).intern(), decodeString(684, '\uc52c', 40).intern() + userId + decodeString(724, '\u4b2c', 77).intern());
        } else if (userId.matches(decodeString(801, '\u4cc0', 17).intern())) {
            SdkLog.info(decodeString(0, '\u5c9c', 9).intern(), decodeString(961, '\0', 24).intern() + userId);
        } else {
            SdkLog.error(decodeString(0, '\u5c9c', 9).intern(), decodeString(818, '\ub0df', 15).intern() + userId + decodeString(833, '\u48ca', 128).intern());
        }

        // The config manager gets the session state with the new label applied, whether or not the
        // ID changed.
        SdkConfigManager.getInstance().updateSession(context, getSettings());
        
        // The ads provider restarts only for a new user. changeUserId passes whether the ID
        // differs, and applyInitialUserId always passes true.
        if (isNewUser) {
            adsProvider.start(context, new ServiceStartTask(this, isBackgroundThread, oldUserId, shouldStartSession));
        }
    }

    // =========================================================================
    // Advertising ID Settings
    // =========================================================================

    public final synchronized void setCollectAdvertisingId(boolean collectAdvertisingId) {
        // The setting can only change before initialization and while not shut down. After that,
        // the value chosen at start stays fixed.
        if (isShutDown()) {
            SdkLog.error(decodeString(0, '\u5c9c', 9).intern(), decodeString(1104, '\0', 60).intern());
            return;
        } else if (isInitialized()) {
            SdkLog.error(decodeString(0, '\u5c9c', 9).intern(), decodeString(1164, '\ud12f', 48).intern());
            return;
        }
        this.collectAdvertisingId = collectAdvertisingId;
    }

    public final synchronized boolean isCollectAdvertisingId() {
        return collectAdvertisingId;
    }

    // =========================================================================
    // Test Mode Settings
    // =========================================================================

    final synchronized void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    final synchronized boolean isTestMode() {
        return testMode;
    }

    public final synchronized boolean getUserConsent() {
        return userConsent;
    }

    public final synchronized void updateUserConsent(boolean userConsent) {
        this.userConsent = userConsent;
    }


    public final synchronized AdsProvider getAdsProvider() {
        return adsProvider;
    }

    // =========================================================================
    // Log Level Settings
    // =========================================================================

    public final synchronized DralatecLogLevel getLogLevel() {
        return logLevel;
    }

    private synchronized void setLogLevelInternal(DralatecLogLevel logLevel) {
        this.logLevel = logLevel;
    }

    // =========================================================================
    // Core SDK State
    // =========================================================================

    private synchronized boolean isInitialized() {
        return initialized;
    }

    final synchronized void markInitialized() {
        this.initialized = true;
    }

    private synchronized boolean isLoading() {
        return loading;
    }

    /**
     * Package-level so that the background tasks can clear the flag once their work ends.
     */
    final synchronized void setLoading(boolean isLoading) {
        this.loading = isLoading;
    }

    @Override
    public void setAdListener(AdListener adListener) {
        if (isShutDown()) {
            SdkLog.error(decodeString(0, '\u5c9c', 9).intern(), decodeString(1249, '\ua06b', 53).intern());
            return;
        }
        this.adListener = adListener;
    }

    // =========================================================================
    // Analytics Helper Methods
    // =========================================================================

    @Override
    public void overrideCountryCode(String countryCode) {
        getSettings().setTag(countryCode);
    }

    @Override
    public synchronized void addTags(List<String> tags) {
        // Tag changes need a running SDK and a non-null list. The list is passed to TagsReporter
        // with the dispatcher that sends the events.
        if (isShutDown() || !isInitialized()) {
            SdkLog.error(decodeString(0, '\u5c9c', 9).intern(), decodeString(1302, '\u2f6c', 46).intern());
            return;
        }
        if (tags == null) {
            SdkLog.error(decodeString(0, '\u5c9c', 9).intern(), decodeString(1348, '\0', 19).intern());
            return;
        }
        TagsReporter.addTags(tags, eventDispatcher);
    }

    @Override
    public synchronized void removeTags(List<String> tags) {
        if (isShutDown() || !isInitialized()) {
            SdkLog.error(decodeString(0, '\u5c9c', 9).intern(), decodeString(1367, '\0', 49).intern());
            return;
        }
        if (tags == null) {
            SdkLog.error(decodeString(0, '\u5c9c', 9).intern(), decodeString(1416, '\0', 22).intern());
            return;
        }
        TagsReporter.removeTags(tags, eventDispatcher);
    }

    @Override
    public void onInAppPurchaseCompleted(String productId, double price, String currency) {
        if (isShutDown() || !isInitialized()) {
            SdkLog.error(decodeString(0, '\u5c9c', 9).intern(), decodeString(1438, '\u5340', 64).intern());
            return;
        }
        PurchaseReporter.report(productId, price, currency, eventDispatcher);
    }

    // =========================================================================
    // Cross-Promotion Ads Integration
    // =========================================================================

    @Override
    public void onCrossPromotionAdDisplayed(Object source, Advertising.AdType type, String id) {
        // getCrossPromoHandler returns null while appContext is unset, so cross-promotion events
        // received before then are dropped without a log.
        AdEventReporter handler = getCrossPromoHandler();
        if (handler != null) {
            handler.trackEvent(source, type, id);
        }
    }

    @Override
    public void onCrossPromotionAdClicked(Object source, Advertising.AdType type, String id) {
        AdEventReporter handler = getCrossPromoHandler();
        if (handler != null) {
            handler.sendEvent(source, type, id);
        }
    }

    @Override
    public void onCrossPromotionAdClosed(Object source, Advertising.AdType type, String id) {
        AdEventReporter handler = getCrossPromoHandler();
        if (handler != null) {
            handler.logEvent(source, type, id);
        }
    }

    /**
     * The handler is created only after appContext is set, and it keeps the event sender that
     * adsProvider returns at that moment.
     */
    private synchronized AdEventReporter getCrossPromoHandler() {
        if (crossPromoHandler == null) {
            if (appContext != null) {
                crossPromoHandler = new AdEventReporter(adsProvider.getAdEventSender());
            }
        }
        return crossPromoHandler;
    }

    // =========================================================================
    // Analytics Tracking
    // =========================================================================

    public final void trackEvent(String eventName) {
        // Each call only replaces the prefix held by the shared TextBuilder. trackScreen replaces
        // its suffix in the same way.
        analytics.setPrefix(eventName);
    }

    public final void trackScreen(String screenName) {
        analytics.setSuffix(screenName);
    }

    // =========================================================================
    // Network Connectors and Callbacks
    // =========================================================================

    @Override
    public void setConnectorStatusListener(ConnectorStatusListener connectorStatusListener) {
        this.connectorStatusListener = connectorStatusListener;
    }

    @Override
    public void setAdsCustomData(DralatecAdsCustomData adsCustomData) {
        this.adsCustomData = adsCustomData;
    }

    @Override
    public void onAdDisplayed(String adProviderId, Advertising.AdType type, JSONObject metadata) {
        // All four ad callbacks go through shouldHandleAd first, which requires initialization, so
        // getAdEventHandler only runs once the ads provider is present.
        if (shouldHandleAd(adProviderId, type)) {
            getAdEventHandler().onDisplayed(adProviderId, type, metadata);
        }
    }

    @Override
    public void onAdClicked(String adProviderId, Advertising.AdType type, JSONObject metadata) {
        if (shouldHandleAd(adProviderId, type)) {
            getAdEventHandler().onClicked(adProviderId, type, metadata);
        }
    }

    @Override
    public void onVideoCompleted(String adProviderId, Advertising.AdType type, JSONObject metadata) {
        if (shouldHandleAd(adProviderId, type)) {
            getAdEventHandler().onVideoCompleted(adProviderId, type, metadata);
        }
    }

    @Override
    public void onAdClosed(String adProviderId, Advertising.AdType type, JSONObject metadata) {
        if (!shouldHandleAd(adProviderId, type)) {
            return;
        }
        getAdEventHandler().onClosed(adProviderId, type, metadata);
    }
    
    private synchronized AdEventHandler getAdEventHandler() {
        if (adEventHandler == null) {
            adEventHandler = new AdEventHandler(adsProvider.getAdEventSender());
        }
        return adEventHandler;
    }
    
    /**
     * Accepts an ad event only when the SDK is running, the provider ID is non-empty and the type
     * is known. A null type and UNKNOWN are rejected the same way, and the type is appended to the
     * warning.
     */
    private boolean shouldHandleAd(String source, Advertising.AdType type) {
        if (isShutDown()) {
            SdkLog.error(decodeString(0, '\u5c9c', 9).intern(), decodeString(1518, '\uc326', 48).intern());
            return false;
        }
        if (!isInitialized()) {
            SdkLog.warn(decodeString(0, '\u5c9c', 9).intern(), decodeString(1566, '\0', 35).intern());
            return false;
        }
        if (TextUtils.isEmpty(source)) {
            SdkLog.warn(decodeString(0, '\u5c9c', 9).intern(), decodeString(1601, '\0', 34).intern());
            return false;
        }
        if (type == null || type == Advertising.AdType.UNKNOWN) {
            SdkLog.warn(decodeString(0, '\u5c9c', 9).intern(), decodeString(1635, '\u8529', 16).intern() + type);
            return false;
        }
        return true;
    }

    /**
     * Returns false only when the live events log is off and the readiness checker is not ready.
     * For example, log off and ready gives true, and log on and not ready also gives true.
     */
    boolean canSendEvents() {
        ReadinessChecker checker = SdkConfigManager.getInstance().getReadinessChecker();
        if (!liveEventsLogEnabled && !checker.isReady()) {
            return false;
        }
        return true;
    }

    // =========================================================================
    // Helpers used by the SDK tasks
    // =========================================================================

    static void shutdownSilently(TracebackSdk sdk) {
        // These static helpers give the task classes access to private members. This one runs the
        // shutdown path without sending the shutdown event.
        sdk.shutdownSdk(true);
    }

    /**
     * Marks the ID as new and passes false for the background-thread flag, so the ads provider is
     * always restarted with the initial ID.
     */
    static void applyInitialUserId(TracebackSdk sdk, Context context, String userId, boolean shouldStartSession) {
        sdk.applyUserId(context, userId, true, false, shouldStartSession);
    }

    static void applyLogLevel(TracebackSdk sdk, DralatecLogLevel level) {
        sdk.setLogLevelInternal(level);
    }

    static void postMainThreadTask(TracebackSdk sdk) {
        TaskRunner.runOnMainThread(new MainThreadTask(sdk));
    }

    static void requestConfig(TracebackSdk sdk) {
        SdkConfigManager.getInstance().requestConfig(new ConfigCallback(sdk));
    }

    // Moves a single stored value into a separate storage
    static void migrateStoredValue(TracebackSdk sdk, Context context) {
        // The value is copied into the target storage before it is removed from the source, so it
        // is still present in at least one of them if a step fails.
        String value = sdk.keevaStorage.getValue(decodeString(985, '\uf333', 10).intern());
        if (!TextUtils.isEmpty(value)) {
            new KeevaStorage(context, decodeString(995, '\u0be9', 25).intern(), decodeString(1020, '\u0481', 24).intern())
                    .putValue(decodeString(985, '\uf333', 10).intern(), value);
            sdk.keevaStorage.removeValue(decodeString(985, '\uf333', 10).intern());
        }
    }

    // Moves all matching stored values into a separate storage
    static void migrateStoredValues(TracebackSdk sdk, Context context) {
        // Moves every entry returned for the given key into the target storage, one by one. Each
        // key is written to the target and then removed from the source. An empty map creates no
        // target storage.
        Map map = sdk.keevaStorage.getMapForKey(decodeString(1044, '\0', 1).intern());
        if (!map.isEmpty()) {
            KeevaStorage target = new KeevaStorage(context, decodeString(1045, '\ue399', 30).intern(), decodeString(1075, '\0', 29).intern());
            Iterator iterator = map.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                target.putValue(key, (String) map.get(key));
                sdk.keevaStorage.removeValue(key);
            }
        }
    }

    /**
     * Creates a new ActionReceiver on every call, filtered on a single decoded action string.
     */
    static void registerActionReceiver(Context context) {
        context.registerReceiver(new ActionReceiver(), new IntentFilter(decodeString(1212, '\u9c35', 37).intern()));
    }

    /**
     * Reports the start result on the main thread. The failure checks in startSdk post the same
     * task with false.
     */
    static void postInitResult(TracebackSdk sdk, boolean success) {
        TaskRunner.runOnMainThread(new ReceiverTask(sdk, success));
    }

    // Decodes an entry of the packed string table
    static java.lang.String decodeString(final int string, final char bias, final int count) {
        // Builds count characters from the table starting at offset string. Each character is
        // XORed with the low 16 bits of (i times xorSeed) XOR bias. For i equal to 0 the mask is
        // just bias, so a zero bias leaves the first character unchanged. Entries are packed back
        // to back: offset 0 with length 9 ends where offset 9 begins, and 9 plus 41 gives the next
        // offset, 50.
        char[] decoded = new char[count];
        for (int i = 0; i < count; i++) {
            // The expression is computed as a long, and the char cast keeps only its low 16 bits.
            decoded[i] = ((char) (stringTable[(string + i)] ^ ((i * xorSeed) ^ bias)));
        }
        return new String(decoded);
    }

    static void initStringTable() {
        // Reads the raw bytes as ISO-8859-1, so each byte keeps its value, and wraps them as
        // big-endian chars, two bytes per char.
        final byte[] RAW = "".getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        final char[] BUF = new char[1651];
        // At most 1651 chars are copied, and any slots not filled stay zero. The last entry used,
        // at offset 1635 with length 16, ends exactly at 1651.
        ByteBuffer.wrap(RAW).asCharBuffer().get(BUF, 0, Math.min(1651, RAW.length / 2));
        com.dralatec.traceback.ads.TracebackSdk.stringTable = BUF;
        com.dralatec.traceback.ads.TracebackSdk.xorSeed = 731980639407797496L;
    }

    /**
     * Both fields are set only by initStringTable and read only by decodeString.
     */
    private static char[] stringTable;
    private static long xorSeed;
}

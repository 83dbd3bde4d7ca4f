package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the SDK's configuration (the ad loaders by key, the connector report delay and the refresh interval of downloads) and the
 * tasks waiting for it: callbacks added with {@link #addCallback} run once it is ready, those
 * posted with {@link #post} each time it is refreshed. The configuration comes from the SDK's
 * server; until it arrives the manager is not ready and its callbacks wait.
 */
final class SdkConfigManager {

    interface StateListener {
        void onSdkDisabled();
    }

    /**
     * Created on first getInstance; that method is synchronized on the class, so concurrent first
     * calls share one instance.
     */
    private static SdkConfigManager instance;

    private Context context;
    private ContentLoader contentLoader;
    private TextBuilder names;
    private KeevaStorage storage;
    private SettingsStore settingsStore;
    private SessionState session;
    /**
     * Final and made with the manager, so isReady works before initialize has run.
     */
    private final ReadinessChecker readinessChecker = new ReadinessChecker();
    private Map<String, AdLoader> config = new HashMap<String, AdLoader>();
    private long reportDelay;
    private long refreshInterval;
    // The URL patterns that find an advertised app's package name and its Amazon id
    private String appKey = "";
    private String amazonKey = "";
    private boolean shutDown;
    private final List<TaskCallback> readyCallbacks = new ArrayList<TaskCallback>();
    private final List<TaskCallback> refreshCallbacks = new ArrayList<TaskCallback>();
    private final List<StateListener> stateListeners = new ArrayList<StateListener>();

    static synchronized SdkConfigManager getInstance() {
        if (instance == null) {
            instance = new SdkConfigManager();
        }
        return instance;
    }

    /**
     * Keeps its arguments as given; updateSession may later replace the context.
     */
    synchronized void initialize(Context context, ContentLoader contentLoader, TextBuilder names, KeevaStorage storage) {
        this.context = context;
        this.contentLoader = contentLoader;
        this.names = names;
        this.storage = storage;
    }

    synchronized void register(SettingsStore settingsStore) {
        this.settingsStore = settingsStore;
    }

    synchronized void addStateListener(StateListener listener) {
        stateListeners.add(listener);
    }

    /** Keeps the session (user id and settings) that the config requests are made for. */
    synchronized void updateSession(Context context, SessionState session) {
        this.context = context;
        this.session = session;
    }

    boolean isReady() {
        return readinessChecker.isReady();
    }

    ReadinessChecker getReadinessChecker() {
        return readinessChecker;
    }

    /** Asks for the configuration; the callback runs once it is ready. */
    void requestConfig(TaskCallback callback) {
        // Only queues the callback; no request is made here.
        addCallback(callback);
    }

    /** Runs the callback once the configuration is ready (now, when it already is). */
    void addCallback(TaskCallback callback) {
        // The state is checked under the lock but the callback runs outside it, so a slow callback
        // does not hold the lock.
        synchronized (this) {
            // After shutdown a callback is dropped silently, never run.
            if (shutDown) {
                return;
            }
            if (!readinessChecker.isReady()) {
                // The same callback added twice is queued twice.
                readyCallbacks.add(callback);
                return;
            }
        }
        callback.onReady();
    }

    /** Runs the callback each time the configuration is refreshed. */
    synchronized void post(TaskCallback callback) {
        // Ignored after shutdown.
        if (!shutDown) {
            refreshCallbacks.add(callback);
        }
    }

    synchronized Map<String, AdLoader> getConfig() {
        // Returns the live map, not a copy, so a caller reading it later is outside this lock.
        return config;
    }

    /** Whether the configuration lets the ad of the given key load for the given user. */
    synchronized boolean hasAdPermission(String adKey, String userId) {
        // An unknown key denies permission.
        AdLoader loader = config.get(adKey);
        return loader != null && loader.matchesUser(userId);
    }

    /** Whether the session it was given runs in test mode. */
    synchronized boolean isTestMode() {
        // False until a session has been given.
        return session != null && session.isReady();
    }

    synchronized String getAppKey() {
        return appKey;
    }

    synchronized String getAmazonKey() {
        return amazonKey;
    }

    synchronized long getReportDelay() {
        return reportDelay;
    }

    /** How long a downloaded script or config stays fresh before it is downloaded again. */
    synchronized long getRefreshInterval() {
        return refreshInterval;
    }

    synchronized void shutdown() {
        // Permanent: nothing here clears shutDown, so every later callback is dropped.
        shutDown = true;
        readyCallbacks.clear();
        refreshCallbacks.clear();
        stateListeners.clear();
    }
}

/*
 * Holds the ad state and exposes the public entry points. The provider owns the agent, the live
 * ads, the specs already started, and two per-key maps of JSON snapshots and failure text that the
 * task classes read and write. start queues AdsInitTask, which fans out through loadNetworks,
 * AdCheckTask, loadAdsByKey, AdSetupTask and initAdapters. Each adapter result then goes through
 * createConnector, scheduleLaunch, ConnectorLoadTask, markAdStarted and AdLoadTask. Work hops
 * between main, worker and connector-handler threads; the synchronized getters only guard reading
 * the field, and callers change the returned collections directly.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecAdsCustomData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdsProvider
{
    /**
     * decodeString reads runs of chars from this table by offset and length.
     */
    private static      char[] keyTable = {};
    final  IAgent                 agent;
    /**
     * Receives the status and payload updates posted by every task. shutdown hands it to
     * ConnectorShutdownTask and then sets the field to null.
     */
    ConnectorTracker              connectorListener;
    /**
     * Never reset. So AdsInitTask is queued at most once per provider, and later start calls only
     * schedule their callback.
     */
    private boolean               initialized = false;
    DralatecAdsCustomData           adsCustomData;
    private List<AdComponent>     ads = new ArrayList<AdComponent>();
    /**
     * Adapter specs that ConnectorLoadTask started while isLoaded did not match their key.
     * ConnectorLoadTask skips any spec already in this list.
     */
    private List<SdkAdapterSpec>       pendingItems = new ArrayList<SdkAdapterSpec>();
    /**
     * JSON snapshot per key. It is written by the check, setup and load tasks and exported by
     * getAdsJsonObject with lowercased keys.
     */
    private Map<String, JSONObject> adsJson = new HashMap<String, JSONObject>();
    /**
     * Failure text per key, written by AdSetupTask and ConnectorLoadFallbackTask. A key present
     * here makes ConnectorLoadFallbackTask skip that connector.
     */
    private Map<String, String>     adsStrings = new HashMap<String, String>();
    ConnectorStore                adsStore = new ConnectorStore();
    Scope                        adsInfo = Scope.createDefault();
    /**
     * Replaced from SdkConfigManager by AdsInitTask and ConfigRefreshCallback. isLoaded looks keys
     * up here.
     */
    Map<String, AdLoader>        loaders = new HashMap<String, AdLoader>();
    String                       userId;
    private SdkTrackerRegistry settings;
    boolean                    testMode;

    public AdsProvider(Context context, SettingsStore settingsStore, EventDispatcher dispatcher, String deviceId, boolean testMode, ConnectorTracker initializer, SdkTrackerRegistry settings) {
        // The agent is created here and AdEventForwarder is registered on its event sender.
        // deviceId becomes userId, which isLoaded and the permission check in AdCheckTask use.
        this.agent = new AgentImpl(context, settingsStore, dispatcher);
        this.agent.getAdEventSender().addListener(new AdEventForwarder(this));
        this.userId = deviceId;
        this.connectorListener = initializer;
        this.settings = settings;
        this.testMode = testMode;
    }

    public synchronized void start(Context context, Runnable callback) {
        // The method is synchronized, so two racing first calls cannot both queue AdsInitTask. A
        // call after the first only gets StartedCallbackTask for its callback.
        if (!initialized) {
            SdkLog.info(decodeString(80, '\0', 9).intern(), decodeString(89, '\0', 49).intern());
            ThreadPoster.runOnMainThread(new AdsInitTask(this, context, callback));
            initialized = true;
        } else {
            ThreadPoster.runOnMainThread(new StartedCallbackTask(callback));
        }
    }

    public void addAdListener(AdListener listener) {
        this.agent.getAdEventSender().setAdListener(listener);
    }

    public EventSender getAdEventSender() {
        return agent.getAdEventSender();
    }

    public synchronized void shutdown() {
        this.connectorListener.setListener(null);
        this.adsCustomData = null;
        // Ads are shut down on the connector handler over a copy of the list, because shutdown
        // calls may change it. The list is then cleared and replaced there.
        agent.getConnectorHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                for (AdComponent ad : new ArrayList<AdComponent>(AdsProvider.this.getAds())) {
                    ad.shutdown();
                }
                AdsProvider.this.getAds().clear();
                AdsProvider.this.ads = new ArrayList<AdComponent>();
            }
        });
        // The task receives the current listener before the field is set to null, so the shutdown
        // notice still reaches it.
        ThreadPoster.runOnMainThread(new ConnectorShutdownTask(this.connectorListener));
        this.connectorListener = null;
        agent.shutdown();
    }

    public JSONObject getAdsJsonObject() {
        // Copies each adsJson entry under its lowercased key, merges settings.toJson() into the
        // same object, and wraps the result under one decoded key. For example, entries "NetA" and
        // "netB" become "neta" and "netb". Keys differing only in case collapse to one. On
        // JSONException an empty object is returned, not a partial one.
        JSONObject prodAds = new JSONObject();
        JSONObject adsJson = new JSONObject();
        try {
            Map<String, JSONObject> jsonByKey = getAdsJson();
            for (String onlineId : new HashSet<String>(jsonByKey.keySet())) {
                JSONObject json = jsonByKey.get(onlineId);
                prodAds.put(onlineId.toLowerCase(), json);
            }
            JsonUtils.putAll(prodAds, this.settings.toJson());
            adsJson.put(decodeString(211, '\u53e9', 4).intern(), prodAds);
            return adsJson;
        } catch (JSONException e) {
            SdkLog.error(decodeString(0, '\u0c6b', 16).intern(), decodeString(16, '\ub914', 31).intern(), e);
        }
        return new JSONObject();
    }

    public JSONObject getAdsStringObject() {
        // Copies adsStrings under its original keys, unlike the lowercasing in getAdsJsonObject.
        // On JSONException it returns the outer object as far as it was filled.
        JSONObject adsStrs = new JSONObject();
        JSONObject storageStrs = new JSONObject();
        try {
            for (String onlineId : new HashSet<String>(getAdsStrings().keySet())) {
                String str = getAdsStrings().get(onlineId);
                storageStrs.put(onlineId, str);
            }
            adsStrs.put(decodeString(47, '\0', 4).intern(), storageStrs);
            return adsStrs;
        } catch (JSONException e) {
            SdkLog.error(decodeString(0, '\u0c6b', 16).intern(), decodeString(51, '\u658e', 29).intern(), e);
        }
        return adsStrs;
    }

    void storeAdJson(String onlineId, JSONObject fallback) {
        // Nothing is put into adsJson here; callers store the object themselves. The method posts
        // a PENDING status and sets a flag in the passed object, and skips the flag when the
        // object is null.
        ThreadPoster.runOnMainThread(new ConnectorStatusTask(connectorListener, onlineId, TrackedConnector.EntryStatus.PENDING));
        if (fallback != null) {
            try {
                fallback.put(decodeString(138, '\uda82', 3).intern(), true);
            } catch (JSONException ignored) {
            }
        }
    }

    static JSONObject buildAdJson(AdComponent component) {
        // The status comes first via buildEmptyJson. The value then goes under one of two keys,
        // chosen by whether the component is an AdsConnector. On JSONException the partly built
        // object is still returned.
        JSONObject payload = buildEmptyJson(component.getStatus());
        try {
            String value = component.getValue();
            if (component instanceof AdsConnector) {
                payload.put(Constants2.decodedString25, value);
            } else {
                payload.put(Constants2.decodedString24, value);
            }
        } catch (JSONException e) {
            SdkLog.error(decodeString(0, '\u0c6b', 16).intern(), decodeString(141, '\u8bbc', 37).intern(), e);
        }
        return payload;
    }

    static boolean isAdExpired(AdComponent component, String installTime) {
        // True when installTime equals the decoded constant. It is also true when installTime is
        // non-empty, compareVersions gives at least 0 against getStartDate, and at most 0 against
        // getEndDate, so both bounds are inclusive. An empty or null value that is not the
        // constant gives false.
        if (decodeString(178, '\u6e9b', 7).intern().equals(installTime) || (!TextUtils.isEmpty(installTime) &&
                StringUtils.compareVersions(installTime, component.getStartDate()) >= 0 && StringUtils.compareVersions(installTime, component.getEndDate()) <= 0)) {
            return true;
        }
        return false;
    }

    static boolean isAdValid(AdComponent component) {
        String expiry = component.getExpiry();
        // A null expiry always passes. Otherwise the decoded constant must compare at or above the
        // expiry.
        return expiry == null || StringUtils.compareVersions(decodeString(185, '\uba7b', 6).intern(), expiry) >= 0;
    }

    boolean isLoaded(String key) {
        // A key with no loader is never loaded. Otherwise the loader's matchesUser result for this
        // provider's userId decides.
        if (!loaders.containsKey(key)) {
            return false;
        }
        return loaders.get(key).matchesUser(userId);
    }

    final synchronized List<AdComponent> getAds() {
        return this.ads;
    }

    final synchronized List<SdkAdapterSpec> getPendingItems() {
        return this.pendingItems;
    }

    final synchronized Map<String, JSONObject> getAdsJson() {
        return this.adsJson;
    }

    final synchronized Map<String, String> getAdsStrings() {
        return this.adsStrings;
    }

    public void setConnectorStatusListener(ConnectorStatusListener listener) {
        connectorListener.setListener(listener);
    }

    public void setAdsCustomData(DralatecAdsCustomData adsCustomData) {
        this.adsCustomData = adsCustomData;
    }

    private static JSONObject buildEmptyJson(String status) {
        JSONObject json = new JSONObject();
        try {
            json.put(Constants2.decodedString26, status);
        } catch (JSONException e) {
            SdkLog.error(decodeString(0, '\u0c6b', 16).intern(), decodeString(141, '\u8bbc', 37).intern(), e);
        }
        return json;
    }

    public final void dispatchEvent(String type, List<Object> args) {
        // Iterates a copy, so an ad may add or remove ads while handling the event without
        // breaking the loop.
        for (AdComponent ad : new ArrayList<AdComponent>(getAds())) {
            ad.dispatch(type, args);
        }
    }

    static void loadNetworks(AdsProvider provider, Context context, List<String> keys, Runnable callback) {
        // Iterates a copy of the keys and skips any key the registry does not know. Only the first
        // spec's adapter name is registered, and a key whose list is empty or starts with null
        // gets no AdCheckTask. For example, keys [a, b] where b's list is empty give one
        // AdCheckTask, for a. NetworksQueuedTask is posted once after the loop, even when no key
        // qualified.
        for (String key : new ArrayList<String>(keys)) {
            if (!AdRegistry.hasAdKey(key)) {
                continue;
            }
            List<SdkAdapterSpec> providers = AdRegistry.getAdList(key);
            String providerTarget = null;
            if (!providers.isEmpty() && providers.get(0) != null) {
                providerTarget = providers.get(0).getAdapterName();
            }
            if (providerTarget != null) {
                provider.connectorListener.addConnector(providerTarget);
                ThreadPoster.postToMain(new AdCheckTask(provider, providerTarget, context, key, providers));
            }
        }
        ThreadPoster.postToMain(new NetworksQueuedTask(provider, callback));
    }

    // Shuts down and drops every ad whose key is reported by isLoaded.
    static void removeUnloadedAds(AdsProvider provider) {
        // Matching ads are collected first and removed afterwards, so the provider's list is not
        // changed while it is being scanned. Each removed ad gets storeAdJson on its existing
        // entry, which may be null. Its shutdown is posted to the connector handler while removal
        // from the list happens at once.
        List<AdComponent> stale = new ArrayList<AdComponent>();
        for (AdComponent ad : new ArrayList<AdComponent>(provider.getAds())) {
            if (provider.isLoaded(ad.getKey())) {
                stale.add(ad);
            }
        }
        for (AdComponent ad : stale) {
            SdkLog.info(decodeString(0, '\u0c6b', 16).intern(), new StringBuilder()
                    .append(decodeString(191, '\u4183', 10).intern())
                    .append(ad.getName())
                    .append(decodeString(201, '\0', 10).intern())
                    .toString());
            String key = ad.getKey();
            provider.storeAdJson(key, provider.getAdsJson().get(key));
            provider.agent.getConnectorHandler().post(new ComponentShutdownTask(ad));
            provider.getAds().remove(ad);
        }
    }

    static void loadAdsByKey(AdsProvider provider, Context c, String name, String adKey, List adList) {
        // The parameters cross over: adKey becomes AdSetupTask's name and name becomes its key.
        ThreadPoster.postToWorker(new AdSetupTask(provider, adKey, c, name, adList));
    }

    static void initAdapters(AdsProvider provider, Context ctx, String listKey, String adKey, List networks) {
        // Every spec with settings gets a bridge, an empty JSON entry carrying the bridge tag
        // under adKey, a LOADED status and a loadAdapter call. A DelayedLaunchTask is also
        // scheduled 2000 ms later with the returned handle. So each spec has two launch paths:
        // ConnectorResultCallback with isRetry false, and the delayed one with isRetry true.
        Iterator iterator = networks.iterator();
        while (true) {
            if (iterator.hasNext()) {
                SdkAdapterSpec network = (SdkAdapterSpec) iterator.next();
                JsTemplates.AdapterNames adapterNames = network.getSettings();
                // A spec without settings is skipped entirely, with no status reported. A null
                // bridge only skips the JSON entry; the status and the load still happen.
                if (adapterNames == null) continue;
                ScriptBridge bridge = network.createAdapter(provider.agent);
                if (bridge != null) {
                    provider.getAdsJson().put(adKey, buildEmptyJson(bridge.getTag()));
                }
                ThreadPoster.runOnMainThread(new ConnectorStatusTask(provider.connectorListener, adKey, TrackedConnector.EntryStatus.LOADED));
                String handle = provider.agent.loadAdapter(adapterNames, new ConnectorResultCallback(provider, ctx, bridge, listKey, adKey, network));
                ThreadPoster.postToWorkerDelayed(new DelayedLaunchTask(provider, ctx, handle, bridge, listKey, adKey, network), 2000L);
            } else {
                break;
            }
        }
    }

    static AdsConnector createConnector(AdsProvider provider, Context context, String target, ScriptBridge bridge) {
        // A null target yields a null connector, which ConnectorLoadTask ignores.
        if (target != null) {
            PageConfig scope = new PageConfig(target, provider.adsInfo);
            return new AdsConnector(context, scope, provider.agent, provider.adsStore, bridge);
        }
        return null;
    }

    static void scheduleLaunch(AdsProvider adsProvider, String adName, String callName, SdkAdapterSpec network, AdsConnector connector, boolean delayed, ScriptBridge bridgeInstance) {
        // callName becomes ConnectorLoadTask's key, used for ConnectorAttachTask, and adName its
        // label, used in logs and passed to markAdStarted as the page. delayed becomes isRetry.
        ThreadPoster.postToWorker(new ConnectorLoadTask(adsProvider, connector, network, callName, delayed, adName, bridgeInstance));
    }

    static void markAdStarted(AdsProvider provider, AdComponent component, String page) {
        String key = component.getKey();
        // Both tasks go to the main thread under the component's key, STARTED first, then
        // AdLoadTask with the page as its error detail.
        ThreadPoster.runOnMainThread(new ConnectorStatusTask(provider.connectorListener, key, TrackedConnector.EntryStatus.STARTED));
        ThreadPoster.runOnMainThread(new AdLoadTask(provider, component, key, page));
    }

    // Rebuilds a string from the obfuscated key table.
    static String decodeString(int offset, char masterShift, int length) {
        // The length is clamped to what remains of the table after offset, so an offset past the
        // end gives an empty string. Each char is XORed with masterShift and with a term that
        // grows with its position i and is cut to 16 bits. For i = 0 that term is 0, so the first
        // char is just keyTable[offset] XOR masterShift.
        char[] buffer = new char[Math.max(0, Math.min(length, keyTable.length - offset))];
        for (int i = 0; i < buffer.length; i++) {
            buffer[i] = (char) (keyTable[offset + i] ^ i * 8053419875708807488L ^ masterShift);
        }
        return new String(buffer);
    }
}

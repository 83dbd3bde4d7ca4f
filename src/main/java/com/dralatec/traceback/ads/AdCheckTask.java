/*
 * Decides whether one network may load ads. If SdkConfigManager grants permission for the key and
 * the provider's userId, the task hands off to AdsProvider.loadAdsByKey. Otherwise it stores a
 * flagged empty JSON entry for the key in adsJson.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

import org.json.JSONObject;

final class AdCheckTask extends SafeRunnable {
    private List       list;
    private String    key;
    private String    name;
    private Context   context;
    private AdsProvider provider;

    AdCheckTask(AdsProvider provider, String key, Context context, String name, List list) {
        super();
        this.provider = provider;
        this.key = key;
        this.context = context;
        this.name = name;
        this.list = list;
    }

    @Override
    public final void safeRun() throws Exception {
        if (SdkConfigManager.getInstance().hasAdPermission(key, provider.userId)) {
            AdsProvider.loadAdsByKey(provider, context, name, key, list);
            return;
        }
        // Without permission, storeAdJson marks the empty object and posts a PENDING status for
        // the key before the object is stored, so the key still has a status and an entry.
        JSONObject adsJson = new JSONObject();
        provider.storeAdJson(key, adsJson);
        provider.getAdsJson().put(key, adsJson);
    }
}

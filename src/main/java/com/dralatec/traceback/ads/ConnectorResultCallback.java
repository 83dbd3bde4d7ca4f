/*
 * Receives the agent's result for one adapter load and starts it at once. It builds an
 * AdsConnector from the returned config, which is null when the config is null, and schedules
 * ConnectorLoadTask with isRetry false. adKey and name hold initAdapters' list key and adapter
 * name, in that order.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

final class ConnectorResultCallback implements JsConfig {
    private AdsProvider     provider;
    private Context           context;
    private ScriptBridge  bridge;
    private String            adKey;
    private String            name;
    private SdkAdapterSpec network;

    ConnectorResultCallback(AdsProvider provider, Context context, ScriptBridge bridge, String adKey, String name, SdkAdapterSpec network) {
        this.provider = provider;
        this.context = context;
        this.bridge = bridge;
        this.adKey = adKey;
        this.name = name;
        this.network = network;
    }

    @Override
    public void onResult(String config) {
        AdsConnector connector = AdsProvider.createConnector(provider, context, config, bridge);
        AdsProvider.scheduleLaunch(provider, adKey, name, network, connector, false, bridge);
    }
}

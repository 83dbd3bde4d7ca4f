/*
 * Second, timed launch path for an adapter. initAdapters posts it to the worker after 2000 ms,
 * with the handle from loadAdapter as config. It builds a connector from that handle and schedules
 * ConnectorLoadTask with isRetry true. If the immediate path already put the spec in pendingItems,
 * that run skips it; a null config gives a null connector, which is skipped too.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

final class DelayedLaunchTask extends SafeRunnable {
    private Context                context;
    private String                config;
    private ScriptBridge        bridge;
    private AdsProvider            provider;
    private String                 adKey;
    private String                 name;
    private SdkAdapterSpec              network;

    DelayedLaunchTask(AdsProvider provider, Context context, String config, ScriptBridge bridge, String adKey, String name, SdkAdapterSpec network) {
        this.provider = provider;
        this.context = context;
        this.config = config;
        this.bridge = bridge;
        this.adKey = adKey;
        this.name = name;
        this.network = network;
    }

    @Override
    public void safeRun() {
        AdsConnector connector = AdsProvider.createConnector(provider, context, config, bridge);
        AdsProvider.scheduleLaunch(provider, adKey, name, network, connector, true, bridge);
    }
}

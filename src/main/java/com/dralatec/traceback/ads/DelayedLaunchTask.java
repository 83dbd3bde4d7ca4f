package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

final class DelayedLaunchTask extends SafeRunnable {
    private Context                context;
    private String                config;
    private AdapterInstance        bridge;
    private AdsProvider            provider;
    private String                 adKey;
    private String                 name;
    private AdNetwork              network;

    DelayedLaunchTask(AdsProvider provider, Context context, String config, AdapterInstance bridge, String adKey, String name, AdNetwork network) {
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

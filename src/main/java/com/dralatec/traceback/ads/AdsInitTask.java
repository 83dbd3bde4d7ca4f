/*
 * Main-thread start-up step that AdsProvider.start queues once. It copies the current config into
 * provider.loaders, then runs loadNetworks over the registry's ad keys, either at once or, in test
 * mode, from a config-ready callback. Last, it registers ConfigRefreshCallback, which refreshes
 * loaders again and removes ads that now match isLoaded.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

final class AdsInitTask extends SafeRunnable {
    final AdsProvider provider;
    final Context     context;
    final Runnable    runnable;

    AdsInitTask(AdsProvider provider, Context context, Runnable runnable) {
        super();
        this.provider = provider;
        this.context = context;
        this.runnable = runnable;
    }

    @Override
    public final void safeRun() {
        provider.loaders = SdkConfigManager.getInstance().getConfig();
        if (provider.testMode) {
            SdkConfigManager.getInstance().addCallback(new TaskCallback() {
                @Override
                public final void onReady() {
                    AdsProvider.loadNetworks(provider, context, AdRegistry.getAdKeys(), runnable);
                }
            });
        } else {
            AdsProvider.loadNetworks(provider, context, AdRegistry.getAdKeys(), runnable);
        }
        SdkConfigManager.getInstance().post(new ConfigRefreshCallback(this));
    }
}

package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Shuts an ad component down on the connector thread.
 */
final class ComponentShutdownTask extends SafeRunnable {
    private AdComponent component;

    /**
     * The component must not be null; safeRun calls it without a check.
     */
    ComponentShutdownTask(AdComponent component) {
        this.component = component;
    }

    @Override
    public void safeRun() {
        component.shutdown();
    }
}

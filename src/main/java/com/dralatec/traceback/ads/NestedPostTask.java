/*
 * Moves work onto the connector handler by posting a ConnectorHandlerTask that wraps this task. It
 * reaches the provider through its parent's owner.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class NestedPostTask extends SafeRunnable {
    final ConnectorsLoadedTask parent;

    NestedPostTask(ConnectorsLoadedTask parent) {
        this.parent = parent;
    }

    @Override
    public void safeRun() {
        this.parent.owner.provider.agent.getConnectorHandler().post(new ConnectorHandlerTask(this));
    }
}

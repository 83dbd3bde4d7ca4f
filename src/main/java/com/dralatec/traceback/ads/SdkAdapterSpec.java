package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * An ad network the SDK can hook: names the network, the remote script that drives it and
 * builds the bridge that exposes the network's SDK to that script.
 */
public interface SdkAdapterSpec {
    String getAdapterName();

    Class getSdkClass();

    JsTemplates.AdapterNames getSettings();

    /**
     * Gives the bridge through which the network's script reaches its SDK for this agent.
     */
    ScriptBridge createAdapter(IAgent agent);

    String getVersion();
}

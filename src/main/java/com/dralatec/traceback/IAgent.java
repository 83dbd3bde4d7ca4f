package com.dralatec.traceback;

import android.os.Handler;

import com.dralatec.traceback.ads.EventSender;
import com.dralatec.traceback.ads.JsConfig;
import com.dralatec.traceback.ads.JsTemplates;

/**
 * What the SDK's agent offers its provider and connectors: the event sender, the connector thread
 * and the remote adapter scripts.
 */
public interface IAgent {
    EventSender getAdEventSender();

    Handler getConnectorHandler();

    String loadAdapter(JsTemplates.AdapterNames adapterNames, JsConfig callback);

    void shutdown();
}

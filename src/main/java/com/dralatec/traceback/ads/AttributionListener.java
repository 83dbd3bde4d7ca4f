package com.dralatec.traceback.ads;

import java.util.Map;

/**
 * Receives the attribution data that an {@link AttributionProvider} reads from its SDK.
 */
interface AttributionListener {

    void report(String eventName, Map<String, String> payload, String sourceName);
}

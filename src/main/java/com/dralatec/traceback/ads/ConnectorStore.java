package com.dralatec.traceback.ads;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Values the provider's connectors share with each other.
 */
final class ConnectorStore extends ConcurrentHashMap<String, Object> {
}

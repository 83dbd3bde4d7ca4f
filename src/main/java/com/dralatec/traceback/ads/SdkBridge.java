package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * The bridge of an ad network that its script drives through the base handlers alone: it carries
 * the name its adapter gives it and finds the network's classes by their names.
 */
final class SdkBridge extends ScriptBridge {
    private final String tag;

    SdkBridge(String tag, IAgent agent) {
        super(tag, agent);
        this.tag = tag;
    }

    @Override
    public final String getTag() {
        return tag;
    }

    @Override
    final Map<String, Handler2> createHandlers() {
        // No handlers of its own: the script reaches the network only through the base handlers.
        return new HashMap<String, Handler2>();
    }

    @Override
    final Class findClass(String name) {
        try {
            // Only ClassNotFoundException becomes null; a class that fails to link or initialize
            // still throws.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}

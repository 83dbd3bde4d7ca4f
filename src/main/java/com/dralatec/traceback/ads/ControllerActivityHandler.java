package com.dralatec.traceback.ads;

import java.util.List;

/**
 * IronSource bridge handler: the app key IronSource was started with.
 */
final class ControllerActivityHandler implements ScriptBridge.Handler2 {
    @Override
    public final Object handle(List<Object> args, AdConfig2 script) {
        return IronSourceAdapter.getAppKey();
    }
}

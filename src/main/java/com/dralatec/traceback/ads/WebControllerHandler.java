package com.dralatec.traceback.ads;

import java.util.List;

/**
 * IronSource bridge handler: the IronSource SDK's object.
 */
final class WebControllerHandler implements ScriptBridge.Handler2 {
    @Override
    public final Object handle(List<Object> args, AdConfig2 script) {
        // The arguments and the script are not used.
        return IronSourceAdapter.getIronSourceObject();
    }
}

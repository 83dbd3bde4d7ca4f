package com.dralatec.traceback.ads;

import java.util.List;

/**
 * IronSource bridge handler: the adapter IronSource already made for the named provider.
 */
final class AbstractAdapterHandler implements ScriptBridge.Handler2 {
    @Override
    public final Object handle(List<Object> args, AdConfig2 script) {
        // args must hold the provider name as a String at index 0. An empty list or another type
        // throws.
        return IronSourceAdapter.lookupExistingAdapter((String) args.get(0));
    }
}

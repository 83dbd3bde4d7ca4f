package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.List;

/**
 * IronSource bridge handler: the advertiser id IronSource reads for a context.
 */
final class IronSourceWebviewHandler implements ScriptBridge.Handler2 {
    @Override
    public final Object handle(List<Object> args, AdConfig2 script) {
        // The first argument must be a Context; any further arguments are ignored.
        return IronSourceAdapter.getAdvertiserId((Context) args.get(0));
    }
}

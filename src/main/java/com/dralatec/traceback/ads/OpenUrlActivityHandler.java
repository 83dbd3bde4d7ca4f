package com.dralatec.traceback.ads;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.util.List;

/**
 * IronSource bridge handler: the placement name of a banner layout.
 */
final class OpenUrlActivityHandler implements ScriptBridge.Handler2 {
    @Override
    public final Object handle(List<Object> args, AdConfig2 script) {
        // The first argument must be an IronSourceBannerLayout; any further arguments are ignored.
        return IronSourceAdapter.getBannerPlacementName((IronSourceBannerLayout) args.get(0));
    }
}

package com.dralatec.traceback.ads;

import com.ironsource.mediationsdk.utils.RewardedVideoHelper;

import java.util.List;

/**
 * IronSource bridge handler: the placement name of a rewarded video helper.
 */
final class InterstitialActivityHandler implements ScriptBridge.Handler2 {
    @Override
    public final Object handle(List<Object> args, AdConfig2 script) {
        // The first argument must be a RewardedVideoHelper; any further arguments are ignored.
        return IronSourceAdapter.getHelperPlacementName((RewardedVideoHelper) args.get(0));
    }
}

package com.dralatec.traceback.ads;

import com.ironsource.mediationsdk.model.Placement;

import java.util.List;

/**
 * IronSource bridge handler: the name of a placement.
 */
final class PlacementHandler implements ScriptBridge.Handler2 {
    /**
     * Expects the first argument to be an IronSource Placement; any other type fails the cast.
     */
    @Override
    public final Object handle(List<Object> args, AdConfig2 script) {
        return IronSourceAdapter.decodeNameOf((Placement) args.get(0));
    }
}

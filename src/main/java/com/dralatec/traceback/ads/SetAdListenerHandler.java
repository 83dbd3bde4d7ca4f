/*
 * Attaches a listener to an ad for a script call, taking the ad and then the listener from the
 * argument list and returning null.
 */
package com.dralatec.traceback.ads;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdListener;

import java.util.List;

final class SetAdListenerHandler
        implements ScriptBridge.Handler2 {
    @Override
    public final Object handle(List<Object> args, AdConfig2 context) {
        // A list shorter than two items or holding other types throws here, before any listener is
        // set.
        Ad ad = (Ad) args.get(0);
        AdListener listener = (AdListener) args.get(1);

        int counter = AmazonAdsBridge.decodeCounter + 5;
        AmazonAdsBridge.decodeIndex = counter % 128;
        boolean trap = counter % 2 != 0;

        // A null second argument passes the cast and reaches setListener unchanged.
        ad.setListener(listener);
        if (trap) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }

        return null;
    }
}

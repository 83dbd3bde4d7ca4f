// Stand-in for the Fyber Inneractive SDK's fullscreen unit controller: shows its spot's ad through its events listener.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenUnitController extends InneractiveUnitController<InneractiveFullscreenAdEventsListener> {
    public void show() {
        if (eventsListener == null) {
            return;
        }
        if (adSpot == null || adSpot.getAdContent() == null) {
            eventsListener.onAdEnteredErrorState(adSpot, new AdDisplayError("no ad"));
            return;
        }
        eventsListener.onAdImpression(adSpot);
        eventsListener.onAdDismissed(adSpot);
    }
}

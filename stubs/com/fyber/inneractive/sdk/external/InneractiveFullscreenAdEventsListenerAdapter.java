// Stand-in for the Fyber Inneractive SDK's InneractiveFullscreenAdEventsListenerAdapter: a listener that ignores each event.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenAdEventsListenerAdapter implements InneractiveFullscreenAdEventsListener {
    public void onAdImpression(InneractiveAdSpot adSpot) {
    }

    public void onAdClicked(InneractiveAdSpot adSpot) {
    }

    public void onAdWillCloseInternalBrowser(InneractiveAdSpot adSpot) {
    }

    public void onAdDismissed(InneractiveAdSpot adSpot) {
    }

    public void onAdWillOpenExternalApp(InneractiveAdSpot adSpot) {
    }

    public void onAdEnteredErrorState(InneractiveAdSpot adSpot, InneractiveUnitController.AdDisplayError error) {
    }
}

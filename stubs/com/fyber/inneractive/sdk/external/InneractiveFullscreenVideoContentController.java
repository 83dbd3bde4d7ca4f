// Stand-in for the Fyber Inneractive SDK's fullscreen video content controller.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenVideoContentController extends InneractiveContentController {
    public EventsListener getEventsListener() {
        return eventsListener;
    }
}

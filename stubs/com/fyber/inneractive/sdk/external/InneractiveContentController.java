// Stand-in for the Fyber Inneractive SDK's InneractiveContentController: keeps its events listener.
package com.fyber.inneractive.sdk.external;

public class InneractiveContentController {
    public interface EventsListener {
    }

    EventsListener eventsListener;

    public void setEventsListener(EventsListener listener) {
        eventsListener = listener;
    }
}

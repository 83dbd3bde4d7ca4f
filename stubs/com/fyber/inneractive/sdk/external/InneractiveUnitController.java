// Stand-in for the Fyber Inneractive SDK's InneractiveUnitController: a spot's unit, its content controller and event types.
package com.fyber.inneractive.sdk.external;

public class InneractiveUnitController<T extends InneractiveUnitController.EventsListener> {
    public interface EventsListener {
    }

    public static class EventsListenerAdapter implements EventsListener {
    }

    public static class AdDisplayError extends Exception {
        public AdDisplayError(String message) {
            super(message);
        }
    }

    InneractiveAdSpot adSpot;
    T eventsListener;
    private InneractiveContentController selectedContentController;

    public void setEventsListener(T listener) {
        eventsListener = listener;
    }

    /**
     * Always null in this stub, which lacks the Fyber SDK's addContentController.
     */
    public InneractiveContentController getSelectedContentController() {
        return selectedContentController;
    }

    public InneractiveAdSpot getAdSpot() {
        return adSpot;
    }
}

// Stand-in for the Millennial Media SDK's incentive listener and its event.
package com.millennialmedia;

public interface XIncentivizedEventListener {
    boolean onVideoComplete();

    boolean onCustomEvent(XIncentiveEvent event);

    class XIncentiveEvent {
    }
}

// Stand-in for the Millennial Media SDK's bid request listener.
package com.millennialmedia;

public interface BidRequestListener {
    void onRequestSucceeded(String bid);

    void onRequestFailed(BidRequestErrorStatus status);
}

// Stand-in for the Tapjoy SDK's TJVideoListener: only the members the project calls.
package com.tapjoy;

public interface TJVideoListener {
    void onVideoComplete();
    void onVideoError(int error);
    void onVideoStart();
}

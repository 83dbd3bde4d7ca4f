// Stand-in for the Tapjoy SDK's TJAdUnit: only the members the project calls.
package com.tapjoy;

public class TJAdUnit {

    public interface TJAdUnitVideoListener {
        void onVideoCompleted();
        void onVideoError(String error);
        void onVideoStart();
    }

    public interface TJAdUnitWebViewListener {
        void onClick();
        void onClosed();
        void onContentReady();
    }
}

// Stand-in for the HyprMX SDK's OfferViewerHandler: tells its listener when an offer's message times out.
package com.hyprmx.android.sdk.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class OfferViewerHandler extends Handler {
    public interface OfferViewerHandlerListener {
        void onHandleMessageTimeOut();
    }

    private final OfferViewerHandlerListener listener;

    public OfferViewerHandler(OfferViewerHandlerListener listener) {
        super(Looper.getMainLooper());
        this.listener = listener;
    }

    public void startTimeOut(long delayMillis) {
        sendEmptyMessageDelayed(0, delayMillis);
    }

    @Override
    public void handleMessage(Message message) {
        listener.onHandleMessageTimeOut();
    }
}

// Stand-in for the Lifestreet SDK's AdView: keeps the listener set on it.
package com.lifestreet.android.lsmsdk.ads;

public class AdView {
    private AdListener listener;

    public AdListener getListener() {
        return listener;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }
}

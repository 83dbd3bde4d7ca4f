// Stand-in for the Lifestreet SDK's VASTVideoViewController and its listener.
package com.lifestreet.android.lsmsdk.vast;

import android.view.View;

public class VASTVideoViewController {
    public interface VASTVideoViewControllerListener {
        void onSetContentView(View view);

        void onSetRequestedOrientation(int requestedOrientation);

        void onStartActivity();

        void onClick();

        void onFinish();

        void onFail();
    }
}

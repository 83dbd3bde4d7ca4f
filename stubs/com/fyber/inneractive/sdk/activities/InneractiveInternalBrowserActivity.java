// Stand-in for the Fyber Inneractive SDK's internal browser activity and its listener.
package com.fyber.inneractive.sdk.activities;

public class InneractiveInternalBrowserActivity extends android.app.Activity {
    public interface InternalBrowserListener {
        void onApplicationInBackground();

        void onInternalBrowserDismissed();
    }
}

// Stand-in for the IronSource SDK's OfferwallListener: only the members the project calls.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface OfferwallListener {
    void onGetOfferwallCreditsFailed(IronSourceError error);
    boolean onOfferwallAdCredited(int credits, int totalCredits, boolean flag);
    void onOfferwallAvailable(boolean available);
    void onOfferwallClosed();
    void onOfferwallOpened();
    void onOfferwallShowFailed(IronSourceError error);
}

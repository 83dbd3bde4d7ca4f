// Stand-in for the AerServ SDK (CompanionAdListener).
package com.aerserv.sdk.view.vastplayer;

public interface CompanionAdListener {
    void onComplete();

    void onTouched();
}

// Stand-in for the Snap Ad Kit SDK's SnapAdEventListener.
package com.snap.adkit.external;

public interface SnapAdEventListener {
    void onEvent(SnapAdKitEvent event, String slotId);
}

// Stand-in for the Snap Ad Kit SDK's SnapAdKit: keeps its listener and calls it back from load and play.
package com.snap.adkit.external;

public class SnapAdKit {
    private SnapAdEventListener listener;
    private String loadedSlotId;

    public void setupListener(SnapAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * Succeeds at once, without the SDK's network load.
     */
    public void loadInterstitial(String slotId) {
        loadedSlotId = slotId;
        if (listener != null) {
            listener.onEvent(SnapAdKitEvent.LOAD_SUCCEEDED, slotId);
        }
    }

    public void playAd() {
        if (listener == null) {
            return;
        }
        if (loadedSlotId == null) {
            listener.onEvent(SnapAdKitEvent.LOAD_FAILED, null);
            return;
        }
        String slotId = loadedSlotId;
        loadedSlotId = null;
        listener.onEvent(SnapAdKitEvent.VISIBLE, slotId);
        listener.onEvent(SnapAdKitEvent.DISMISSED, slotId);
    }
}

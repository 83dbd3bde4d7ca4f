// Stand-in for the Snap Ad Kit SDK's SnapAdKitEvent: the events an ad reports.
package com.snap.adkit.external;

public enum SnapAdKitEvent {
    LOAD_SUCCEEDED, LOAD_FAILED, VISIBLE, CLICKED, DISMISSED
}

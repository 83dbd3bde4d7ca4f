// Stand-in for the Snap Ad Kit SDK's ZIPMediaSource.
package com.snap.adkit.external;

public class ZIPMediaSource extends MediaSource {
}

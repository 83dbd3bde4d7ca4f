// Stand-in for the Snap Ad Kit SDK's BOLTMediaSource.
package com.snap.adkit.external;

public class BOLTMediaSource extends MediaSource {
}

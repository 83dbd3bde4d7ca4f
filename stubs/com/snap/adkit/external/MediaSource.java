// Stand-in for the Snap Ad Kit SDK's MediaSource.
package com.snap.adkit.external;

public class MediaSource {
}

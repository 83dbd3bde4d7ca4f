// Stand-in for the Snap Ad Kit SDK's SnapAdSize.
package com.snap.adkit.external;

public class SnapAdSize {
}

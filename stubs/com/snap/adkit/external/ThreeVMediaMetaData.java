// Stand-in for the Snap Ad Kit SDK's ThreeVMediaMetaData.
package com.snap.adkit.external;

public class ThreeVMediaMetaData {
}

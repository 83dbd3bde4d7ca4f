// Stand-in for the Snap Ad Kit SDK's BottomSnapInteraction.
package com.snap.adkit.adsession;

public class BottomSnapInteraction {
}

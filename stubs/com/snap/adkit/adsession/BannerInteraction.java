// Stand-in for the Snap Ad Kit SDK's BannerInteraction.
package com.snap.adkit.adsession;

public class BannerInteraction {
}

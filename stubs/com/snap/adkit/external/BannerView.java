// Stand-in for the Snap Ad Kit SDK's BannerView.
package com.snap.adkit.external;

public class BannerView {
}

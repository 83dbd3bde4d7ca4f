// Stand-in for the Snap Ad Kit SDK's BannerView_MembersInjector.
package com.snap.adkit.external;

public class BannerView_MembersInjector {
}

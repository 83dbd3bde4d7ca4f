// Stand-in for the IronSource SDK's ISNAdView: only the members the project calls.
package com.ironsource.sdk.ISNAdView;

public class ISNAdView {
}

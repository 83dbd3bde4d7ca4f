// Stand-in for the IronSource SDK's ISBannerSize: only the members the project calls.
package com.ironsource.mediationsdk;

public class ISBannerSize {
}

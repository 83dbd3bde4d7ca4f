// Stand-in for the IronSource SDK's BannerSmash: only the members the project calls.
package com.ironsource.mediationsdk;

public class BannerSmash {
}

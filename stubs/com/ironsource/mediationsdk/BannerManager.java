// Stand-in for the IronSource SDK's BannerManager: only the members the project calls.
package com.ironsource.mediationsdk;

public class BannerManager {
}

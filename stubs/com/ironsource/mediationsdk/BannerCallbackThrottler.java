// Stand-in for the IronSource SDK's BannerCallbackThrottler: only the members the project calls.
package com.ironsource.mediationsdk;

public class BannerCallbackThrottler {
}

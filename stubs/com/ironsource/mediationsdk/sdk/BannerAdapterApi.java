// Stand-in for the IronSource SDK's BannerAdapterApi: only the members the project calls.
package com.ironsource.mediationsdk.sdk;

public class BannerAdapterApi {
}

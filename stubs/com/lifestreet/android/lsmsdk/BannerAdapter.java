// Stand-in for the Lifestreet SDK's BannerAdapter: a banner ad of one ad network.
package com.lifestreet.android.lsmsdk;

public class BannerAdapter<T> {
}

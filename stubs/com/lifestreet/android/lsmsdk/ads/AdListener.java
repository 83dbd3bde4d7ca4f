// Stand-in for the Lifestreet SDK's AdListener: the listener an ad view holds.
package com.lifestreet.android.lsmsdk.ads;

public interface AdListener {
}

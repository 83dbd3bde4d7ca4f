// Stand-in for the InMobi Ads SDK (NativeVideoView).
package com.inmobi.ads;

public class NativeVideoView {
}

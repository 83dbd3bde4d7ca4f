// Stand-in for the InMobi Ads SDK (NativeRecyclerViewAdapter).
package com.inmobi.ads;

public class NativeRecyclerViewAdapter {
}

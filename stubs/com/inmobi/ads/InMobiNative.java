// Stand-in for the InMobi Ads SDK (InMobiNative).
package com.inmobi.ads;

public class InMobiNative {
}

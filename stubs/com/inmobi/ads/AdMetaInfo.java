// Stand-in for the InMobi Ads SDK (AdMetaInfo).
package com.inmobi.ads;

public class AdMetaInfo {
}

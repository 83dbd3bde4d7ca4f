// Stand-in for the InMobi Ads SDK (ViewableAd).
package com.inmobi.ads;

public class ViewableAd {
}

// Stand-in for the Amazon Publisher Services SDK (DTBAdInterstitial).
package com.amazon.device.ads;

public class DTBAdInterstitial {
}

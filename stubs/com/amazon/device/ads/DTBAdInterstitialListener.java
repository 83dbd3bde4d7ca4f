// Stand-in for the Amazon Publisher Services SDK (DTBAdInterstitialListener).
package com.amazon.device.ads;

public interface DTBAdInterstitialListener extends DTBAdListener {
}

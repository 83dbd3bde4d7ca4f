// Stand-in for the Amazon Publisher Services SDK (DTBAdBaseInterstitialListener).
package com.amazon.device.ads;

public abstract class DTBAdBaseInterstitialListener implements DTBAdInterstitialListener {
}

// Stand-in for the Amazon Publisher Services SDK (DTBAdBannerListener).
package com.amazon.device.ads;

public interface DTBAdBannerListener extends DTBAdListener {
}

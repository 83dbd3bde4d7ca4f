// Stand-in for the Amazon Publisher Services SDK (DTBAdBaseBannerListener).
package com.amazon.device.ads;

public abstract class DTBAdBaseBannerListener implements DTBAdBannerListener {
}

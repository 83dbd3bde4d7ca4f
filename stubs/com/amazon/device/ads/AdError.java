// Stand-in for the Amazon Mobile Ads SDK (AdError).
package com.amazon.device.ads;

public class AdError {
}

// Stand-in for the Amazon Publisher Services SDK (DTBAdViewSupportClient).
package com.amazon.device.ads;

public class DTBAdViewSupportClient {
}

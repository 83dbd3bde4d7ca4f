// Stand-in for the Amazon Publisher Services SDK (DTBAdExpandedListener).
package com.amazon.device.ads;

public interface DTBAdExpandedListener {
}

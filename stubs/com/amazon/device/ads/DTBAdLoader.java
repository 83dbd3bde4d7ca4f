// Stand-in for the Amazon Publisher Services SDK (DTBAdLoader).
package com.amazon.device.ads;

public class DTBAdLoader {
}

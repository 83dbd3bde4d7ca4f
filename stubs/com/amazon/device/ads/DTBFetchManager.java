// Stand-in for the Amazon Publisher Services SDK (DTBFetchManager).
package com.amazon.device.ads;

public class DTBFetchManager {
}

// Stand-in for the Amazon Publisher Services SDK (DTBRenderer).
package com.amazon.device.ads;

public class DTBRenderer {
}

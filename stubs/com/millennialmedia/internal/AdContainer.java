// Stand-in for the Millennial Media SDK's ad container.
package com.millennialmedia.internal;

public class AdContainer {
}

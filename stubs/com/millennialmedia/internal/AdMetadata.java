// Stand-in for the Millennial Media SDK's ad metadata.
package com.millennialmedia.internal;

public class AdMetadata {
}

// Stand-in for the Millennial Media SDK's ad placement metadata.
package com.millennialmedia.internal;

public class AdPlacementMetadata {
}

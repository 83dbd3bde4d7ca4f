// Stand-in for the Fyber Inneractive SDK's InneractiveAdRenderer.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdRenderer {
}

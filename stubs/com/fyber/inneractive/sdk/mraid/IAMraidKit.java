// Stand-in for the Fyber Inneractive SDK's IAMraidKit.
package com.fyber.inneractive.sdk.mraid;

public class IAMraidKit {
}

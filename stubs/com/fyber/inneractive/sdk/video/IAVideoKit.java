// Stand-in for the Fyber Inneractive SDK's IAVideoKit.
package com.fyber.inneractive.sdk.video;

public class IAVideoKit {
}

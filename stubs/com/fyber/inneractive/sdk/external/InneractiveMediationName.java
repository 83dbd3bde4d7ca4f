// Stand-in for the Fyber Inneractive SDK's InneractiveMediationName.
package com.fyber.inneractive.sdk.external;

public class InneractiveMediationName {
}

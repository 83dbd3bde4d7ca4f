// Stand-in for the MoPub SDK's MoPubAdRenderer: only the members the project calls.
package com.mopub.nativeads;

public class MoPubAdRenderer {
}

// Stand-in for the MoPub SDK's FullscreenAdAdapter: only the members the project calls.
package com.mopub.mobileads;

public class FullscreenAdAdapter {
}

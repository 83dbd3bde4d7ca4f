// Stand-in for the MoPub SDK's MoPubFullscreenActivity: only the members the project calls.
package com.mopub.mobileads;

public class MoPubFullscreenActivity {
}

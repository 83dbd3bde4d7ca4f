// Stand-in for the MoPub SDK's MoPubActivity: only the members the project calls.
package com.mopub.mobileads;

public class MoPubActivity {
}

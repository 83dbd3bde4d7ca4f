// Stand-in for the MoPub SDK's MraidVideoPlayerActivity: only the members the project calls.
package com.mopub.mobileads;

public class MraidVideoPlayerActivity {
}

// Stand-in for the MoPub SDK's BaseVideoPlayerActivity: only the members the project calls.
package com.mopub.mobileads;

public class BaseVideoPlayerActivity {
}

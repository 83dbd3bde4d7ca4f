// Stand-in for the MoPub SDK's VastVideoView: only the members the project calls.
package com.mopub.mobileads;

public class VastVideoView {
}

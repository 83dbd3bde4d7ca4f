// Stand-in for the MoPub SDK's FullscreenAdController: only the members the project calls.
package com.mopub.mobileads;

public class FullscreenAdController {
}

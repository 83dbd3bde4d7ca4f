// Stand-in for the MoPub SDK's VastTracker: only the members the project calls.
package com.mopub.mobileads;

public class VastTracker {
}

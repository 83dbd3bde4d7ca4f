// Stand-in for the MoPub SDK's VastAbsoluteProgressTracker: only the members the project calls.
package com.mopub.mobileads;

public class VastAbsoluteProgressTracker {
}

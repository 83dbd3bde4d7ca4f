// Stand-in for the MoPub SDK's AdAlertGestureListener: only the members the project calls.
package com.mopub.mobileads;

public class AdAlertGestureListener {
}

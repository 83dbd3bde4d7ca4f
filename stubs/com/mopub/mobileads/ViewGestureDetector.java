// Stand-in for the MoPub SDK's ViewGestureDetector: only the members the project calls.
package com.mopub.mobileads;

public class ViewGestureDetector {

    private boolean clicked;

    public boolean isClicked() {
        return clicked;
    }
}

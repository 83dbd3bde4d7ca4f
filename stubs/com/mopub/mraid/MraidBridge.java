// Stand-in for the MoPub SDK's MraidBridge: only the members the project calls.
package com.mopub.mraid;

public class MraidBridge {

    public interface MraidBridgeListener {
    }

    public interface MraidWebView {
    }
}

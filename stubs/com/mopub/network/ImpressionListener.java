// Stand-in for the MoPub SDK's ImpressionListener: only the members the project calls.
package com.mopub.network;

public interface ImpressionListener {
    void onImpression(String adUnitId, ImpressionData impressionData);
}

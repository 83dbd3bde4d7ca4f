// Stand-in for the MoPub SDK's ImpressionInterface: only the members the project calls.
package com.mopub.nativeads;

public interface ImpressionInterface {
    int getImpressionMinTimeViewed();
}

// Stand-in for the Mintegral SDK's InteractiveAdsListener: the project only names the class
package com.mintegral.msdk.interactiveads.out;

public interface InteractiveAdsListener {
}

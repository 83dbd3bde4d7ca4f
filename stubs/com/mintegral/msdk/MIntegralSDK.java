// Stand-in for the Mintegral SDK's MIntegralSDK type: the project only names the class
package com.mintegral.msdk;

public interface MIntegralSDK {
}

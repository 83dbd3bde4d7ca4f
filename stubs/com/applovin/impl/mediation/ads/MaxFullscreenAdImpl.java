// Stand-in for the AppLovin SDK's MaxFullscreenAdImpl: only the members the project calls.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
}

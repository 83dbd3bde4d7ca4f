// Stand-in for the AppLovin SDK's MaxAdViewImpl: only the members the project calls.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
}

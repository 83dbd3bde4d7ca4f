// Stand-in for the AppLovin SDK's MaxAdapterParametersImpl: only the members the project calls.
package com.applovin.impl.mediation;

public class MaxAdapterParametersImpl {
}

// Stand-in for the AppLovin SDK's MaxAdapterParameters: only the members the project calls.
package com.applovin.mediation.adapter.parameters;

public class MaxAdapterParameters {
}

// Stand-in for the AppLovin SDK's MaxAdapterResponseParameters: only the members the project calls.
package com.applovin.mediation.adapter.parameters;

public class MaxAdapterResponseParameters {
}

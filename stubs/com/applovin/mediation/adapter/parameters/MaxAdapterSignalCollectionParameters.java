// Stand-in for the AppLovin SDK's MaxAdapterSignalCollectionParameters: only the members the project calls.
package com.applovin.mediation.adapter.parameters;

public class MaxAdapterSignalCollectionParameters {
}

// Stand-in for the AppLovin SDK's MaxAdapterInitializationParameters: only the members the project calls.
package com.applovin.mediation.adapter.parameters;

public class MaxAdapterInitializationParameters {
}

// Stand-in for the AppLovin SDK's MaxSignalProvider: only the members the project calls.
package com.applovin.mediation.adapter;

public class MaxSignalProvider {
}

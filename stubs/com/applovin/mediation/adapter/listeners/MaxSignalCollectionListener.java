// Stand-in for the AppLovin SDK's MaxSignalCollectionListener: only the members the project calls.
package com.applovin.mediation.adapter.listeners;

public class MaxSignalCollectionListener {
}

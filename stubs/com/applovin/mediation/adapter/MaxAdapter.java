// Stand-in for the AppLovin SDK's MaxAdapter: only the members the project calls.
package com.applovin.mediation.adapter;

public class MaxAdapter {
}

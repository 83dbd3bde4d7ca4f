// Stand-in for the AppLovin SDK's MaxAdViewAdapter: only the members the project calls.
package com.applovin.mediation.adapter;

public class MaxAdViewAdapter {
}

// Stand-in for the AppLovin SDK's AppLovinVideoView: only the members the project calls.
package com.applovin.impl.adview;

public class AppLovinVideoView {
}

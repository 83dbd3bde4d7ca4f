// Stand-in for the AppLovin SDK's AppLovinAdServiceImpl: only the members the project calls.
package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl {
}

// Stand-in for the AppLovin SDK's AppLovinSdk: only the members the project calls.
package com.applovin.sdk;

public class AppLovinSdk {
}

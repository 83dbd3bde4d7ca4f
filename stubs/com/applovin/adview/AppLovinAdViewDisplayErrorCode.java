// Stand-in for the AppLovin SDK's AppLovinAdViewDisplayErrorCode: only the members the project calls.
package com.applovin.adview;

public class AppLovinAdViewDisplayErrorCode {
}

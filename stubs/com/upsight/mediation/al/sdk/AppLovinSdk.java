// Stand-in for the Upsight SDK's AppLovinSdk: only the members the project calls.
package com.upsight.mediation.al.sdk;

public class AppLovinSdk {
}

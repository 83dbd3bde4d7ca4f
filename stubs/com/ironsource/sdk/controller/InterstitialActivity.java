// Stand-in for the IronSource SDK's InterstitialActivity: only the members the project calls.
package com.ironsource.sdk.controller;

public class InterstitialActivity {
}

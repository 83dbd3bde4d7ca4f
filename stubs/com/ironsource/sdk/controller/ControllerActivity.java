// Stand-in for the IronSource SDK's ControllerActivity: only the members the project calls.
package com.ironsource.sdk.controller;

public class ControllerActivity {
}

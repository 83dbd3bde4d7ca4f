// Stand-in for the IronSource SDK's OpenUrlActivity: only the members the project calls.
package com.ironsource.sdk.controller;

public class OpenUrlActivity {
}

// Stand-in for the Tapjoy SDK's Browser: only the members the project calls.
package com.tapjoy.mraid.view;

public class Browser {
}

// Stand-in for the Tapjoy SDK's ActionHandler: only the members the project calls.
package com.tapjoy.mraid.view;

public class ActionHandler {
}

// Stand-in for the Tapjoy SDK's MraidView: only the members the project calls.
package com.tapjoy.mraid.view;

public class MraidView {
}

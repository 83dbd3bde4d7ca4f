// Stand-in for the Tapjoy SDK's TJWebView: only the members the project calls.
package com.tapjoy;

public class TJWebView {
}

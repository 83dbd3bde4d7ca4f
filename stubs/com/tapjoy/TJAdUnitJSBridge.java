// Stand-in for the Tapjoy SDK's TJAdUnitJSBridge: only the members the project calls.
package com.tapjoy;

public class TJAdUnitJSBridge {
}

// Stand-in for the Tapjoy SDK's TJContentActivity: only the members the project calls.
package com.tapjoy;

public class TJContentActivity {
}

// Stand-in for the Tapjoy SDK's TJAdUnitActivity: only the members the project calls.
package com.tapjoy;

public class TJAdUnitActivity {
}

// Stand-in for the AerServ SDK (Vpaid).
package com.aerserv.sdk.model.vast;

public class Vpaid {
}

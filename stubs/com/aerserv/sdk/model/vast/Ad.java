// Stand-in for the AerServ SDK (Ad).
package com.aerserv.sdk.model.vast;

public class Ad {
}

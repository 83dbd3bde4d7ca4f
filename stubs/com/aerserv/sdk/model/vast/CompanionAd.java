// Stand-in for the AerServ SDK (CompanionAd).
package com.aerserv.sdk.model.vast;

public class CompanionAd {
}

// Stand-in for the AerServ SDK (VAST).
package com.aerserv.sdk.model.vast;

import java.util.TreeSet;

public class VAST {
    private final TreeSet<Ad> ads = new TreeSet<Ad>();

    public TreeSet<Ad> getAds() {
        return ads;
    }
}

// Stand-in for the AerServ SDK (AerServTransactionInformation).
package com.aerserv.sdk;

public class AerServTransactionInformation {
    private String adSourceName;

    public String getAdSourceName() {
        return adSourceName;
    }
}

// Stand-in for the AerServ SDK (AerServTransactionInformation).
package com.aerserv.sdk;

public class AerServTransactionInformation {
    private final String adSourceName;

    public AerServTransactionInformation(String adSourceName) {
        this.adSourceName = adSourceName;
    }

    public String getAdSourceName() {
        return adSourceName;
    }
}

// Stand-in for the MoPub SDK's AdReport: only the members the project calls.
package com.mopub.common;

public class AdReport {

    private String responseString;

    private String dspCreativeId;

    public String getResponseString() {
        return responseString;
    }

    public String getDspCreativeId() {
        return dspCreativeId;
    }
}

// Stand-in for the Five ad SDK's FiveAdCustomLayout: the advertiser name that the project's bridge reads.
package com.five_corp.ad;

public class FiveAdCustomLayout {
    private String advertiserName;

    public String getAdvertiserName() {
        return advertiserName;
    }
}

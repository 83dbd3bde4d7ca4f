// Stand-in for the Five ad SDK's FiveAdConfig: the app id that the project's bridge reads.
package com.five_corp.ad;

public class FiveAdConfig {
    public String appId;
}

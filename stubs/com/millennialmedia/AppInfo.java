// Stand-in for the Millennial Media SDK's AppInfo: the app's site id.
package com.millennialmedia;

public class AppInfo {
    private String siteId;

    public String getSiteId() {
        return siteId;
    }
}

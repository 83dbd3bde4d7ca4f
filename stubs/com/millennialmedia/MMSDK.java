// Stand-in for the Millennial Media SDK's MMSDK: holds the app's info.
package com.millennialmedia;

public final class MMSDK {
    private static AppInfo appInfo;

    private MMSDK() {
    }

    public static AppInfo getAppInfo() {
        return appInfo;
    }
}

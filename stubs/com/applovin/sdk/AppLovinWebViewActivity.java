// Stand-in for the AppLovin SDK's AppLovinWebViewActivity: only the members the project calls.
package com.applovin.sdk;

public class AppLovinWebViewActivity {

    public interface EventListener {
        void onReceivedEvent(String s);
    }
}

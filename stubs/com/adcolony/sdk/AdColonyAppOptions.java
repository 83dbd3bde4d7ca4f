// Stand-in for the AdColony SDK's AdColonyAppOptions: the app's options, read by name.
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public class AdColonyAppOptions {
    private final Map<String, Object> options = new HashMap<String, Object>();

    public Object getOption(String key) {
        return options.get(key);
    }
}

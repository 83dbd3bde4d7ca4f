// Stand-in for the MoPub SDK's ImpressionsEmitter: only the members the project calls.
package com.mopub.network;

import java.util.ArrayList;
import java.util.List;

public class ImpressionsEmitter {

    private static final List<ImpressionListener> listeners = new ArrayList<ImpressionListener>();

    public static void addListener(ImpressionListener listener) {
        listeners.add(listener);
    }
}

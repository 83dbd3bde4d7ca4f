// Stand-in for the Adjust SDK's AdjustInstance: holds the attribution Adjust received, none here
// since nothing talks to Adjust's servers.
package com.adjust.sdk;

public class AdjustInstance {
    private AdjustAttribution attribution;

    public AdjustAttribution getAttribution() {
        return attribution;
    }
}

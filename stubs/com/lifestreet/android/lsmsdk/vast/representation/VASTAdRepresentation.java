// Stand-in for the Lifestreet SDK's VASTAdRepresentation: a VAST ad's click-through URL.
package com.lifestreet.android.lsmsdk.vast.representation;

public class VASTAdRepresentation {
    private final String clickThrough;

    public VASTAdRepresentation(String clickThrough) {
        this.clickThrough = clickThrough;
    }

    public String getClickThrough() {
        return clickThrough;
    }
}

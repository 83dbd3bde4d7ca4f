// Stand-in for the AerServ SDK (InLine).
package com.aerserv.sdk.model.vast;

import java.util.ArrayList;
import java.util.List;

public class InLine {
    private final List<String> impressionUris = new ArrayList<String>();

    public List<String> getImpressionUris() {
        return impressionUris;
    }
}

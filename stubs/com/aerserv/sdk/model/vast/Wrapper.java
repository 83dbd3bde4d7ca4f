// Stand-in for the AerServ SDK (Wrapper).
package com.aerserv.sdk.model.vast;

import java.util.ArrayList;
import java.util.List;

public class Wrapper {
    private final List<String> impressionUris = new ArrayList<String>();

    public List<String> getImpressionUris() {
        return impressionUris;
    }
}

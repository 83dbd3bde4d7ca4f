// Stand-in for the Fyber Inneractive SDK's UnitDisplayType: the ways an ad unit is shown.
package com.fyber.inneractive.sdk.config.enums;

public enum UnitDisplayType {
    DEFAULT, SQUARE, INTERSTITIAL, VERTICAL, LANDSCAPE, MRECT, REWARDED, BANNER
}

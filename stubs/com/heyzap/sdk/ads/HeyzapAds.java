// Stand-in for the Heyzap ads SDK's entry class (not on Maven Central); the SDK only names the class.
package com.heyzap.sdk.ads;

public final class HeyzapAds {
}

// Stand-in for the Facebook Audience Network SDK (BuildConfig).
package com.facebook.ads;

public final class BuildConfig {
}

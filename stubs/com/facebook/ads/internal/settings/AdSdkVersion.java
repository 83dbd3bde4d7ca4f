// Stand-in for the Facebook Audience Network SDK (AdSdkVersion).
package com.facebook.ads.internal.settings;

public class AdSdkVersion {
}

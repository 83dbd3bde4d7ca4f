// Stand-in for the Facebook Audience Network SDK (AdSettings).
package com.facebook.ads;

public class AdSettings {
}

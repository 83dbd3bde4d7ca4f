// Stand-in for the Facebook Audience Network SDK (DisplayAdController).
package com.facebook.ads.internal;

public class DisplayAdController {
}

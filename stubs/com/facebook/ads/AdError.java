// Stand-in for the Facebook Audience Network SDK (AdError).
package com.facebook.ads;

public class AdError {
}

// Stand-in for the Facebook Audience Network SDK (DynamicLoader).
package com.facebook.ads.internal.dynamicloading;

public interface DynamicLoader {
}

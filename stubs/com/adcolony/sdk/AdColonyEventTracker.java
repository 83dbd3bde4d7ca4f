// Stand-in for the AdColony SDK's AdColonyEventTracker.
package com.adcolony.sdk;

public class AdColonyEventTracker {
}

// Stand-in for the AdColony SDK's AdColonyAdOptions.
package com.adcolony.sdk;

public class AdColonyAdOptions {
}

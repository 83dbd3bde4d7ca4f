// Stand-in for the AdColony SDK's AdColonyUserMetadata.
package com.adcolony.sdk;

public class AdColonyUserMetadata {
}

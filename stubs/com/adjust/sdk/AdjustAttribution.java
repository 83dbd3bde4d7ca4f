// Stand-in for the Adjust SDK's AdjustAttribution: the attribution data object, read by the
// project only through reflection over its declared fields.
package com.adjust.sdk;

public class AdjustAttribution {
}

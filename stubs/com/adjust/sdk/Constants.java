// Stand-in for the Adjust SDK's Constants: the SDK's constants class, read by the project only
// through reflection over its string fields.
package com.adjust.sdk;

public class Constants {
}

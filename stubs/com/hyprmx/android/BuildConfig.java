// Stand-in for the HyprMX SDK's BuildConfig: the SDK's build constants.
package com.hyprmx.android;

public class BuildConfig {
}

// Stand-in for the Snap Ad Kit SDK's AdKitConfigurationProvider.
package com.snap.adkit.config;

public class AdKitConfigurationProvider {
}

// Stand-in for the Snap Ad Kit SDK's AdKitSourceDataStore.
package com.snap.adkit.adsource;

public class AdKitSourceDataStore {
}

// Stand-in for the Snap Ad Kit SDK's URLBar.
package com.snap.adkit.ui;

public class URLBar {
}

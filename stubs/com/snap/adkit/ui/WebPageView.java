// Stand-in for the Snap Ad Kit SDK's WebPageView.
package com.snap.adkit.ui;

public class WebPageView {
}

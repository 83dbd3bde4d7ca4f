// Stand-in for the Lifestreet SDK's MRAID web view.
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDWebView {
}

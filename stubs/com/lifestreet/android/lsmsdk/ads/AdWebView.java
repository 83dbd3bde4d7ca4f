// Stand-in for the Lifestreet SDK's ad web view.
package com.lifestreet.android.lsmsdk.ads;

public class AdWebView {
}

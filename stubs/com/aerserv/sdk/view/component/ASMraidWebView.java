// Stand-in for the AerServ SDK (ASMraidWebView).
package com.aerserv.sdk.view.component;

import android.content.Context;
import android.webkit.WebView;

public class ASMraidWebView extends WebView {
    public ASMraidWebView(Context context) {
        super(context);
    }
}

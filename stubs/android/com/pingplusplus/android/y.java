// Type stand-in for an obfuscated internal of the Ping++ SDK (not served), so that the first commit's
// patch class com.pingplusplus.android.a.ChooserChromeClient compiles: the payment page's chrome client.
package com.pingplusplus.android;

import android.webkit.WebChromeClient;

public class y extends WebChromeClient {
    protected final WebViewEx webView;

    public y(WebViewEx webView) {
        this.webView = webView;
    }
}

// Type stand-in for an obfuscated internal of the Ping++ SDK (not served), so that the first commit's
// patch classes com.pingplusplus.android.a.ChooserPay/ChooserChromeClient compile: the payment web view.
package com.pingplusplus.android;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class WebViewEx extends WebView {
    public WebViewEx(Context context) {
        super(context);
    }

    public WebViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
